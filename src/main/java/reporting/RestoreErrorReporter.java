package reporting;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * NavController wrapper under an app name (shim; members in g1.s_2; every nav lookup returns this class).
 */
public final class RestoreErrorReporter extends app.reporting.RestoreErrorReporter {
    public RestoreErrorReporter(NavController nav) {
        super(nav);
    }

    public static RestoreErrorReporter of(Fragment fragment) {
        return new RestoreErrorReporter(NavHostFragment.findNavController(fragment));
    }
}
