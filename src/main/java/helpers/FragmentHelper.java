package helpers;

import androidx.fragment.app.Fragment;
import reporting.RestoreErrorReporter;

/** NavHostFragment.findNavController under an app/obfuscated name (shim). */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static RestoreErrorReporter findNavController(Fragment fragment) {
        return RestoreErrorReporter.of(fragment);
    }

    public static RestoreErrorReporter reporterFor(Fragment fragment) {
        return RestoreErrorReporter.of(fragment);
    }
}
