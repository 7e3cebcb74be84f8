package navigation;

import androidx.fragment.app.Fragment;
import reporting.RestoreErrorReporter;

/** NavHostFragment.findNavController under an app/obfuscated name (shim). */
public final class NavigationLookup {
    private NavigationLookup() {
    }

    public static RestoreErrorReporter findNavController(Fragment fragment) {
        return RestoreErrorReporter.of(fragment);
    }
}
