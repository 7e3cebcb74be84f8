package j8;

import androidx.fragment.app.Fragment;
import reporting.RestoreErrorReporter;

/** NavHostFragment.findNavController under an app/obfuscated name (shim). */
public final class b0_2 {
    private b0_2() {
    }

    public static RestoreErrorReporter m(Fragment fragment) {
        return RestoreErrorReporter.of(fragment);
    }
}
