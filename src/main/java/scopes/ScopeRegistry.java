/*
 * Holds the qualifier that names the root DI scope.
 */
package scopes;

import qualifiers.Qualifier;

public final class ScopeRegistry {
    public static final Qualifier ROOT_SCOPE_QUALIFIER = new Qualifier("_root_");
}
