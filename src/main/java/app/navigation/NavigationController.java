package app.navigation;

/** NavController wrapper under an app name (shim); members in g1.s_2. */
public class NavigationController extends g1.s_2 {
    public NavigationController(androidx.navigation.NavController nav) {
        super(nav);
    }
}
