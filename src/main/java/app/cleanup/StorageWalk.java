/*
 * Walks a folder tree top-down and hands each regular file outside the skip folders to a
 * FileScanLambda of the given kind, returning the list passed to it as results. A walk error ends
 * the loop early, but the list as it stands is still returned, never null.
 */
package app.cleanup;

import app.coroutines.FileScanLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.io.FilesKt;

/** The walk of ImageScanJob for the audio and document scans: regular files under root, outside skipDirs. */
public final class StorageWalk {
    private StorageWalk() {
    }

    /** Feeds each file to FileScanLambda(target, kind) and returns what it kept; a failing walk keeps what it found. */
    public static List walk(File root, List skipDirs, Object target, int kind) {
        ArrayList found = new ArrayList();
        FileScanLambda visitor = new FileScanLambda(target, new LinkedHashSet(), found, kind);
        try {
            Iterator iterator = FilesKt.walkTopDown(root).iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // isFile runs first, so folders never reach the path test; a new PathListFilter is
                // built for every file.
                if (file.isFile() && !new PathListFilter(kind, skipDirs).invoke(file)) {
                    visitor.visitFile(file);
                }
            }
        } catch (SecurityException e) {
            System.out.println("Permission denied: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("An error occurred: " + e.getMessage());
        }
        return found;
    }
}
