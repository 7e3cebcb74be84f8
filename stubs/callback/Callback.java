// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package callback;

/** DragStateListener. */
public interface Callback {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
