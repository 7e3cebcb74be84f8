package g1;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import navigation.RecordingsFragment;

/**
 * NavController under its obfuscated name (shim), wrapping the real one: e()/currentDestination()/
 * getCurrentDestination(), h/navigate(id, args), j/popBackStack(id, inclusive).
 */
public class s_2 {
    public final NavController nav;

    public s_2(NavController nav) {
        this.nav = nav;
    }

    public final RecordingsFragment e() {
        NavDestination destination = nav.getCurrentDestination();
        return destination == null ? null : new RecordingsFragment(destination);
    }

    public final RecordingsFragment currentDestination() {
        return e();
    }

    public final RecordingsFragment getCurrentDestination() {
        return e();
    }

    public final void h(int resId, Bundle args) {
        nav.navigate(resId, args);
    }

    public final void navigate(int resId, Bundle args) {
        nav.navigate(resId, args);
    }

    public final boolean j(int destinationId, boolean inclusive) {
        return nav.popBackStack(destinationId, inclusive);
    }

    public final boolean popBackStack(int destinationId, boolean inclusive) {
        return nav.popBackStack(destinationId, inclusive);
    }
}
