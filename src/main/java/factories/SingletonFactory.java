/*
 * Builds the definition's instance on the first get and hands the same object to every later
 * caller.
 */
package factories;

import app.dicore.DiContainer;
import definitions.Definition;

/** One instance, made on first use. */
public final class SingletonFactory extends InstanceFactory {
    private Object instance;

    public SingletonFactory(Definition definition) {
        super(definition);
    }

    /**
     * Synchronized, so two threads asking at once still get a single instance. A block that
     * returns null is run again on the next call, because null counts as not yet built.
     */
    @Override
    public synchronized Object get(DiContainer container) {
        if (instance == null) instance = create(container);
        return instance;
    }
}
