/*
 * Collects a DI module's factories in the order they are registered. Eager factories go on a
 * second list so that a caller can build them at start.
 */
package modules;

import java.util.ArrayList;
import java.util.List;

import factories.InstanceFactory;

/** A DI module: its factories and those created at start. */
public final class Module {
    public boolean createdAtStart;
    public final List<InstanceFactory> factories = new ArrayList<>();
    public final List<InstanceFactory> eagerInstances = new ArrayList<>();

    /**
     * Appends without checking for duplicates, so a factory registered twice is listed twice.
     */
    public final void register(InstanceFactory factory) {
        factories.add(factory);
    }

    public final void addEagerInstance(InstanceFactory factory) {
        eagerInstances.add(factory);
    }
}
