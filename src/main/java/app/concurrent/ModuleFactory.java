/*
 * Builds a new Module, runs the block on it and returns it; the block's own return value is
 * ignored.
 */
package app.concurrent;

import kotlin.jvm.functions.Function1;
import modules.Module;

public final class ModuleFactory {
    /** module { ... }: a new module filled by the block. */
    public static Module module(Function1 block) {
        Module module = new Module();
        block.invoke(module);
        return module;
    }
}
