package initializers;

import database.AppState;
import gd.a_2;

/** Builders for lazily created shared objects; GSON gives the app's data facade (the locker lists). */
public enum Providers implements a_2 {
    GSON;

    @Override
    public Object invoke() {
        return new AppState();
    }
}
