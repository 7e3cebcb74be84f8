/*
 * Runs the definition's block on every get, so each caller receives a separate instance and
 * nothing is cached.
 */
package factories;

import app.dicore.DiContainer;
import definitions.Definition;

/** A new instance on each use. */
public final class NewInstanceFactory extends InstanceFactory {
    public NewInstanceFactory(Definition definition) {
        super(definition);
    }

    @Override
    public Object get(DiContainer container) {
        return create(container);
    }
}
