/*
 * Decides whether a file is, or lies under, one of a list of folders by comparing absolute path
 * strings, stopping at the first match.
 */
package app.cleanup;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Tells whether a file lies under one of the given folders (used to skip WhatsApp media). */
public final class PathListFilter implements Function1<File, Boolean> {
    public final int kind;
    public final List<File> dirs;

    public PathListFilter(int kind, List<File> dirs) {
        this.kind = kind;
        this.dirs = dirs;
    }

    @Override
    public Boolean invoke(File file) {
        String path = file.getAbsolutePath();
        for (File dir : dirs) {
            String root = dir.getAbsolutePath();
            // The separator stops prefix siblings from matching: root /a/b matches /a/b/c but not
            // /a/bc.
            if (path.equals(root) || path.startsWith(root + File.separator)) {
                return Boolean.TRUE;
            }
        }
        // An empty dirs list always ends here.
        return Boolean.FALSE;
    }
}
