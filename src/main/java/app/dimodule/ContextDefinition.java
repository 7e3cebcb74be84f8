/*
 * Module block that registers the given Application as a root-scope singleton under both Context
 * and Application. invoke applies it to a Module and always returns Unit. The int passed to the
 * constructor is not stored.
 */
package app.dimodule;

import android.app.Application;
import android.content.Context;

import definitions.Definition;
import factories.SingletonFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import modules.Module;
import scopes.ScopeRegistry;

/** androidContext(app): declares the application as the Context and Application singletons. */
public final class ContextDefinition implements Function1<Object, Object> {
    private final Application application;

    public ContextDefinition(Application application, int kind) {
        this.application = application;
    }

    @Override
    public Object invoke(Object module) {
        // Both definitions share this block, so resolving either Context or Application yields the
        // same application object.
        Function1 block = container -> application;
        ((Module) module).register(new SingletonFactory(new Definition(ScopeRegistry.ROOT_SCOPE_QUALIFIER, Context.class, block, 1)));
        ((Module) module).register(new SingletonFactory(new Definition(ScopeRegistry.ROOT_SCOPE_QUALIFIER, Application.class, block, 1)));
        return Unit.INSTANCE;
    }
}
