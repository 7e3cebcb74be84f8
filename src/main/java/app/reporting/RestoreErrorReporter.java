package app.reporting;

/** NavController wrapper under an app name (shim); members in g1.s_2. */
public class RestoreErrorReporter extends navigation.RestoreErrorReporter {
    public RestoreErrorReporter(androidx.navigation.NavController nav) {
        super(nav);
    }
}
