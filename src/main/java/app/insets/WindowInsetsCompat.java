/*
 * Wraps platform WindowInsets behind an implementation picked by API level (30, 29, 28 or older)
 * and routes every query through it. fromWindowInsets is the usual entry point: it wraps the
 * insets and, for an attached view, also gives the implementation the root window insets and the
 * root view. Changes go through an API-matched builder that produces a new instance.
 * toWindowInsets unwraps back to the platform object.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Shared consumed-insets value, taken from the API 30 implementation on API 30 and above and
     * from the base implementation otherwise.
     */
    public static final WindowInsetsCompat IMPL;

    public final WindowInsetsImpl mImpl;

    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.mImpl = new Api30WindowInsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.mImpl = new Api29WindowInsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.mImpl = new Api28WindowInsetsImpl(this, windowInsets);
        } else {
            this.mImpl = new BaseWindowInsetsImpl(this, windowInsets);
        }
    }

    /**
     * Builds an instance around a bare WindowInsetsImpl that holds no platform insets.
     */
    public WindowInsetsCompat() {
        this.mImpl = new WindowInsetsImpl(this);
    }

    public final int getSystemWindowInsetTop() {
        return this.mImpl.getSystemWindowInsets().top;
    }

    /**
     * Shrinks each side by the given amount and clamps it at zero. Insets (10, 20, 0, 5) minus (4,
     * 30, 0, 0) give (6, 0, 0, 5). When nothing changes, as when subtracting all zeros, the same
     * instance is returned.
     */
    public static shared.Insets subtractInsets(shared.Insets insets, int left, int top, int right, int bottom) {
        int max = Math.max(0, insets.left - left);
        int max2 = Math.max(0, insets.top - top);
        int max3 = Math.max(0, insets.right - right);
        int max4 = Math.max(0, insets.bottom - bottom);
        return (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom)
                ? insets : shared.Insets.of(max, max2, max3, max4);
    }

    public final shared.Insets getInsets(int type) {
        return this.mImpl.getInsets(type);
    }

    public static WindowInsetsCompat fromWindowInsets(View view, WindowInsets windowInsets) {
        // A null windowInsets throws NullPointerException here.
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null) {
            WeakHashMap weakHashMap = ViewCompatTags.VIEW_MAP;
            // Root insets and root view bounds are filled in only for attached views. A null or
            // detached view yields insets without them.
            if (ViewAttachChecker.isAttachedToWindow(view)) {
                compat.mImpl.setRootWindowInsets(RootInsetsFetcher.getRootWindowInsets(view));
                WindowInsetsImpl windowInsetsImpl = compat.mImpl;
                View rootView = view.getRootView();
                windowInsetsImpl.copyRootViewBounds(rootView);
            }
        }
        return compat;
    }

    public final int getSystemWindowInsetLeft() {
        return this.mImpl.getSystemWindowInsets().left;
    }

    public final int getSystemWindowInsetBottom() {
        return this.mImpl.getSystemWindowInsets().bottom;
    }

    public final int getSystemWindowInsetRight() {
        return this.mImpl.getSystemWindowInsets().right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        // Equality, like hashCode, comes from the implementation, so two wrappers are equal
        // exactly when their implementations are.
        return util.ObjectUtils.equal(this.mImpl, ((WindowInsetsCompat) obj).mImpl);
    }

    /**
     * Builds a new instance from this one with the four values set as its system window insets.
     */
    public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        InsetsBuilder builder;
        if (Build.VERSION.SDK_INT >= 30) {
            builder = new Api30Builder(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new Api29Builder(this);
        } else {
            builder = new BaseBuilder(this);
        }
        builder.setSystemWindowInsets(shared.Insets.of(left, top, right, bottom));
        return builder.build();
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = this.mImpl;
        // Only a RootWindowInsetsImpl holds a platform object. For any other implementation this
        // returns null, and callers handing the result to the platform must allow for that.
        if (windowInsetsImpl instanceof RootWindowInsetsImpl) {
            return ((RootWindowInsetsImpl) windowInsetsImpl).platformInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.mImpl;
        return windowInsetsImpl == null ? 0 : windowInsetsImpl.hashCode();
    }

    static {
        IMPL = Build.VERSION.SDK_INT >= 30 ? Api30WindowInsetsImpl.CONSUMED : WindowInsetsImpl.CONSUMED;
    }
}
