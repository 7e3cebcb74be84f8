/*
 * Carries one dependency's scope qualifier, class and build block. InstanceFactory casts block to
 * a one-argument function that takes the container, so any other kind of block fails when it is
 * first built.
 */
package definitions;

import qualifiers.Qualifier;

/** A definition: scope qualifier, primary class, the block that builds it (given the container), kind 1 single / 2 factory. */
public final class Definition {
    public final Qualifier qualifier;
    public final Class type;
    public final Object block;
    public final int kind;

    public Definition(Qualifier qualifier, Class type, Object block, int kind) {
        this.qualifier = qualifier;
        this.type = type;
        this.block = block;
        this.kind = kind;
    }
}
