package ee;

import app.di.DiApplication;
import app.dicore.DiContainer;

/** The DI application; a() creates the instances declared to start eagerly. */
public final class a_2 extends DiApplication {
    public final DiContainer a = container;

    public final void a() {
        container.createEagerInstances();
    }
}
