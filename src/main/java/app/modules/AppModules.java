/*
 * Supplies the DI module list as an empty immutable list, so calling add on it throws
 * UnsupportedOperationException and extra modules need a new list.
 */
package app.modules;

import java.util.Collections;
import java.util.List;

/**
 * The app's DI modules. The four declared in NavigationModuleInitializer (kinds 22-25, kept in
 * NavigationModuleInitializerMerged) name repositories and view models that exist nowhere in this
 * version, and nothing resolves from the container (screens build their objects through LazyInitializer
 * and ScreenFactory), so the container holds only the Android context.
 */
public final class AppModules {
    public static final List modules = Collections.emptyList();
}
