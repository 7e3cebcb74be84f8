/*
 * Adapts PathListFilter to an untyped Function1 for sequence filters; each call builds a fresh
 * PathListFilter, casts its argument to File and returns that filter's answer.
 */
package app.cleanup;

import java.io.File;
import java.util.List;

/** True for a file that lies in one of the given folders (DocumentDirScanJob skips those). */
public final class ExtensionFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List dirs;

    public ExtensionFilter(int kind, List dirs) {
        super(1);
        this.kind = kind;
        this.dirs = dirs;
    }

    @Override
    public final Object invoke(Object file) {
        return new PathListFilter(kind, dirs).invoke((File) file);
    }
}
