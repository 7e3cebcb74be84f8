package nb;

import app.dicore.DiContainer;

/** The global DI context: its lock (T) and the started container (U). */
public final class e_2 {
    public static final Object T = new Object();
    public static DiContainer U;
}
