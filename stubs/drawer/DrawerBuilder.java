// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package drawer;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** SlidingRootNavBuilder. */
public final class DrawerBuilder {
    public final Activity activity;
    public int menuLayoutRes;
    public View menuView;
    public int maxDragDistance;
    public int gravity = Gravity.LEFT;
    public boolean contentClickable;
    public ViewGroup contentViewGroup;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList items = new ArrayList();
    public final ArrayList transformations = new ArrayList();

    public DrawerBuilder(Activity activity) {
        this.activity = activity;
        maxDragDistance = dp(180);
    }

    public int dp(int value) {
        return Math.round(activity.getResources().getDisplayMetrics().density * value);
    }
}
