// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package menu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import drawer.DrawerLayout;

/** HiddenMenuClickConsumer: swallows touches meant for the menu while it is hidden. */
public final class MenuHost extends View {
    private DrawerLayout host;

    public MenuHost(Context context) {
        super(context);
    }

    public void setMenuHost(DrawerLayout host) {
        this.host = host;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return host != null && host.isClosed;
    }
}
