/*
 * Static state shared by all callers in the process: one lock object and one slot for the started
 * container.
 */
package app.di;

import app.dicore.DiContainer;

/** The global DI context: its lock and the started container. */
public final class GlobalContext {
    public static final Object LOCK = new Object();
    public static DiContainer container;
}
