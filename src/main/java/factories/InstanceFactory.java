/*
 * Base of the DI factories: each one wraps a Definition and turns it into an instance for a
 * container, and each subclass decides whether that instance is reused.
 */
package factories;

import app.dicore.DiContainer;
import definitions.Definition;

public abstract class InstanceFactory {
    public final Definition definition;

    protected InstanceFactory(Definition definition) {
        this.definition = definition;
    }

    public abstract Object get(DiContainer container);

    /**
     * Runs the definition's block with the container. A block that isn't a Function1 throws
     * ClassCastException here.
     */
    protected final Object create(DiContainer container) {
        return ((kotlin.jvm.functions.Function1) definition.block).invoke(container);
    }
}
