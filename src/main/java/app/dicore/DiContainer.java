/*
 * Loads modules into an InstanceRegistry and resolves definitions by class. loadModules saves
 * every factory of each module, passing the override flag on, and queues the module's eager
 * instances. createEagerInstances then builds each queued instance once and empties the queue, so
 * calling it again does nothing until more modules load. get looks up a factory by class and
 * throws IllegalStateException naming that class when none is registered.
 */
package app.dicore;

import java.util.ArrayList;
import java.util.List;

import app.logging.DiLogger;
import app.registry.InstanceRegistry;
import factories.InstanceFactory;
import modules.Module;

/** Holds the loaded definitions and resolves them by class. */
public final class DiContainer {
    public final Object logger = new DiLogger();
    public final Object registry = new InstanceRegistry();
    private final List<InstanceFactory> eager = new ArrayList<>();

    public final void loadModules(List modules, boolean allowOverride) {
        for (Object item : modules) {
            Module module = (Module) item;
            for (InstanceFactory factory : module.factories) {
                ((InstanceRegistry) registry).save(factory, allowOverride);
            }
            eager.addAll(module.eagerInstances);
        }
    }

    public final void createEagerInstances() {
        for (InstanceFactory factory : eager) factory.get(this);
        eager.clear();
    }

    public final Object get(Class type) {
        InstanceFactory factory = (InstanceFactory) ((java.util.Map) ((InstanceRegistry) registry).instances).get(type);
        if (factory == null) throw new IllegalStateException("No definition found for " + type.getName());
        return factory.get(this);
    }
}
