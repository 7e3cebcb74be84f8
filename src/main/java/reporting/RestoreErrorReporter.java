package reporting;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * NavController wrapper under an app name (shim; members in g1.s_2; every nav lookup returns this class), and
 * Dispatchers.Main as {@code dispatcher}.
 */
public final class RestoreErrorReporter extends app.reporting.RestoreErrorReporter {
    public static final qd.l1_2 dispatcher = qd.l1_2.MAIN;

    public RestoreErrorReporter(NavController nav) {
        super(nav);
    }

    public static RestoreErrorReporter of(Fragment fragment) {
        return new RestoreErrorReporter(NavHostFragment.findNavController(fragment));
    }
}
