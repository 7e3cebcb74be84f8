// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package drawer;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import callback.Callback;
import transform.RootTransformation;

/** SlidingRootNavLayout: menu behind, content on top; slideTo(1) opens, slideTo(0) closes. */
public final class DrawerLayout extends FrameLayout {
    public boolean isClosed = true;
    public final ArrayList pluginList = new ArrayList();
    public final ArrayList<Callback> callbackList = new ArrayList<>();
    private RootTransformation transformation;
    private View rootView;
    private int maxDragDistance;
    private int gravity = Gravity.LEFT;
    private boolean contentClickable;
    private boolean menuLocked;
    private final Rect hit = new Rect();

    public DrawerLayout(Context context) {
        super(context);
    }

    public View getLayout() {
        return this;
    }

    public void setRootTransformation(RootTransformation transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickable = clickable;
    }

    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    /** Moves the content to the given progress (0 closed, 1 open) and tells the drag-state listeners. */
    public void slideTo(float progress, boolean animated) {
        if (menuLocked || rootView == null) return;
        for (Callback callback : callbackList) if (callback != null) callback.onDragStart();
        int direction = gravity == Gravity.RIGHT ? -1 : 1;
        // The animated flag is ignored, so the content jumps straight to its new offset, while the
        // library animates the slide.
        rootView.setTranslationX(direction * maxDragDistance * progress);
        if (transformation != null) transformation.transform(progress, rootView);
        isClosed = progress == 0f;
        for (Callback callback : callbackList) if (callback != null) callback.onDragEnd(!isClosed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isClosed || contentClickable || rootView == null) return false;
        rootView.getHitRect(hit);
        return hit.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClosed && event.getAction() == MotionEvent.ACTION_UP) slideTo(0f, true);
        return !isClosed;
    }
}
