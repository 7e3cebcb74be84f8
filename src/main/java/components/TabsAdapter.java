package components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.ArrayList;
import java.util.List;

import tabs.TabItem;

/** Pager adapter of the WhatsApp screen's tabs; builds each tab's view (icon, title, count of its list). */
public final class TabsAdapter extends FragmentStateAdapter {
    public final Fragment host;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<TabItem> items = new ArrayList<>();
    private final ArrayList<View> tabViews = new ArrayList<>();

    public TabsAdapter(Fragment host) {
        super(host);
        this.host = host;
    }

    public void addTab(Fragment fragment, TabItem item) {
        fragments.add(fragment);
        items.add(item);
        tabViews.add(null);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** The tab's one view, inflated on first use (its count follows the tab's list), styled as selected or not. */
    public View getTabView(Context context, boolean selected, int position) {
        TabItem item = items.get(position);
        View view = tabViews.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tab_whatsapp, null);
            TextView count = view.findViewById(R.id.tvWATabCount);
            item.data.observe(host.getViewLifecycleOwner(), list -> count.setText(String.valueOf(list instanceof List ? ((List) list).size() : 0)));
            tabViews.set(position, view);
        }
        ((ImageView) view.findViewById(R.id.ivWATabIcon)).setImageResource(selected ? item.selectedIcon : item.unselectedIcon);
        TextView title = view.findViewById(R.id.tvWATabTitle);
        title.setText(item.title);
        title.setTextColor(ContextCompat.getColor(context, selected ? R.color.wa_tab_selected : R.color.wa_tab_unselected));
        return view;
    }
}
