/*
 * Builds the app's shared data object. invoke returns a new AppState on every call, so keeping one
 * is left to the caller, such as a lazy.
 */
package initializers;

import kotlin.jvm.functions.Function0;
import database.AppState;

/** Builders for lazily created shared objects; GSON gives the app's data facade (the locker lists). */
public enum MediaDatabaseProvider implements Function0<Object> {
    GSON;

    @Override
    public Object invoke() {
        return new AppState();
    }
}
