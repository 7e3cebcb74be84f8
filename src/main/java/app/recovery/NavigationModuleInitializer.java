/*
 * Packs several one-argument functions into one class, with the fixed kind chosen at construction
 * deciding which runs on each invoke call. Kind 12 returns a view's parent only when that parent
 * is itself a View, and kind 13 reads the view's navigation controller tag, unwrapping a weak
 * reference. Every other kind, including 26 to 29, casts the argument to File and reports
 * File.isFile.
 */
package app.recovery;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Lambda;

/**
 * Several single-argument functions in one class; {@code kind} selects which one runs.
 */
public final class NavigationModuleInitializer extends Lambda<Object> implements Function1<Object, Object> {
    public static final NavigationModuleInitializer VIEW_PARENT_GETTER = new NavigationModuleInitializer(12);
    public static final NavigationModuleInitializer NAV_CONTROLLER_TAG_GETTER = new NavigationModuleInitializer(13);
    public static final NavigationModuleInitializer IS_FILE = new NavigationModuleInitializer(26);
    public static final NavigationModuleInitializer IS_FILE_2 = new NavigationModuleInitializer(27);
    public static final NavigationModuleInitializer IS_FILE_3 = new NavigationModuleInitializer(28);
    public static final NavigationModuleInitializer IS_FILE_4 = new NavigationModuleInitializer(29);
    /**
     * These two names refer to the same instances as IS_FILE and IS_FILE_2, so they compare equal
     * by identity.
     */
    public static final NavigationModuleInitializer DAO_MODULE = IS_FILE;
    public static final NavigationModuleInitializer WORKER_MODULE = IS_FILE_2;
    /**
     * Any value other than 12, 13, 26, 27 or 28 falls to the default branch in both switches and
     * so acts as a file test.
     */
    public final int kind;

    public NavigationModuleInitializer(int kind) {
        // The arity of 1 passed to Lambda matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
    }

    /**
     * Every branch does the same thing: it rejects a null file, then returns false for directories
     * and for paths that don't exist.
     */
    public final Boolean isFile(File file) {
        switch (kind) {
            case 26:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
            case 27:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
            case 28:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
            default:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 12:
                {
                    // The cast comes before the null check, so a null argument passes the cast and
                    // then fails in checkNotNullParameter.
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "");
                    ViewParent parent = view.getParent();
                    // A root view's parent can be a ViewParent that is not a View, and that case
                    // yields null rather than a cast failure.
                    return parent instanceof View ? (View) parent : null;
                }
            case 13:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "");
                    // The tag holds the controller either directly or through a weak reference.
                    Object tag = view.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        // A reference that has already been cleared yields null, which the cast
                        // below passes through as the result.
                        tag = ((WeakReference) tag).get();
                    } else if (!(tag instanceof NavController)) {
                        // A view with no tag also lands here, since null is never an instance of
                        // NavController.
                        return null;
                    }
                    return (NavController) tag;
                }
            case 26:
                return isFile((File) obj);
            case 27:
                return isFile((File) obj);
            case 28:
                return isFile((File) obj);
            // Kind 29 and any unlisted kind end up here.
            default:
                return isFile((File) obj);
        }
    }
}
