/*
 * Describes one WhatsApp tab for the tabs adapter: a title, two drawable resource ids for the
 * selected and unselected looks, and the LiveData list behind the count the tab shows.
 */
package tabs;

import androidx.lifecycle.LiveData;

/** One tab of the WhatsApp screen: title, selected and unselected icons, and the list whose size the tab shows. */
public final class TabItem {
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;
    public final LiveData data;

    public TabItem(String title, int selectedIcon, int unselectedIcon, LiveData data) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.data = data;
    }
}
