package navigation;

/** NavDestination under an app name (shim); see g1.z_2. */
public final class RecordingsFragment extends Destination {
    public RecordingsFragment(androidx.navigation.NavDestination destination) {
        super(destination);
    }
}
