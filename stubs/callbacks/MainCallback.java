// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package callbacks;

import callback.Callback;

/** The drawer's drag-state listener as the main screen names it. */
public interface MainCallback extends Callback {
}
