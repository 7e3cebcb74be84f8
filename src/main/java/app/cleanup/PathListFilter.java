package app.cleanup;

import java.io.File;
import java.util.List;

/** True for a file that lies in one of the given folders (the walks skip those). */
public final class PathListFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List dirs;

    public PathListFilter(int kind, List dirs) {
        super(1);
        this.kind = kind;
        this.dirs = dirs;
    }

    public static boolean isUnder(File file, List dirs) {
        String path = file.getAbsolutePath();
        for (Object dir : dirs) {
            String d = ((File) dir).getAbsolutePath();
            if (path.equals(d) || path.startsWith(d + File.separator)) return true;
        }
        return false;
    }

    @Override
    public final Object invoke(Object file) {
        return isUnder((File) file, dirs);
    }
}
