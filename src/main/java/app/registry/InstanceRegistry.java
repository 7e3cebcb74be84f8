/*
 * Keeps at most one factory per definition type. A second registration of the same type fails
 * unless override is allowed.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

import factories.InstanceFactory;

/** Factories by their primary class. */
public final class InstanceRegistry {
    public final Object instances = new HashMap<Class, InstanceFactory>();

    public final void save(InstanceFactory factory, boolean allowOverride) {
        Map<Class, InstanceFactory> map = (Map<Class, InstanceFactory>) instances;
        Class type = factory.definition.type;
        // With allowOverride, the new factory replaces the old one. Without it, the map is left
        // unchanged and the call throws.
        if (map.containsKey(type) && !allowOverride) {
            throw new IllegalStateException("Definition for " + type.getName() + " already exists");
        }
        map.put(type, factory);
    }
}
