package app.bridge;

import androidx.fragment.app.Fragment;
import reporting.RestoreErrorReporter;

/** NavHostFragment.findNavController under an app/obfuscated name (shim). */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static RestoreErrorReporter navController(Fragment fragment) {
        return RestoreErrorReporter.of(fragment);
    }
}
