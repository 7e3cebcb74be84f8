/*
 * Carries a single DI container and the override flag used when the app modules load. Eager
 * instances are created only when createEagerInstances is called.
 */
package app.di;

import app.dicore.DiContainer;

/** The DI application being started: its container and whether definitions may be overridden. */
public class DiApplication {
    public final DiContainer container = new DiContainer();
    public boolean allowOverride = true;

    /** Creates the instances declared to start eagerly. */
    public final void createEagerInstances() {
        container.createEagerInstances();
    }
}
