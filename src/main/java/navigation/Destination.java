package navigation;

/** NavDestination under an app name (shim); see g1.z_2. */
public class Destination extends g1.z_2 {
    public Destination(androidx.navigation.NavDestination destination) {
        super(destination);
    }
}
