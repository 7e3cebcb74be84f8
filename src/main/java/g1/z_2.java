package g1;

import androidx.navigation.NavDestination;

/** NavDestination under its obfuscated name (shim): F = id (also id); wraps the real destination. */
public class z_2 {
    public final NavDestination destination;
    public final int F;
    public final int id;

    public z_2(NavDestination destination) {
        this.destination = destination;
        this.F = destination.getId();
        this.id = F;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).destination == destination;
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }

    @Override
    public String toString() {
        return destination.toString();
    }
}
