package navigation;

/** NavController wrapper under an app name (shim); members in g1.s_2. */
public class RestoreErrorReporter extends app.navigation.NavigationController {
    public RestoreErrorReporter(androidx.navigation.NavController nav) {
        super(nav);
    }
}
