/*
 * ViewPager2 adapter whose tabs are described by four parallel lists filled by addTab, so a
 * position indexes the same tab in each list. createTabView and createTabViewWithStats inflate a
 * custom tab view and, for positions 0 to 3, attach a CountLabelUpdater to a LiveData from the
 * shared AppState so the tab shows an item count. The type passed in chooses which lazy
 * initializer builds that AppState; the other switches on type run the same code in each branch.
 */
package app.recovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.ArrayList;

import activity.LazyInitializer;
import app.playlist.viewmodel.RecoveredDocumentsViewModel;
import app.playlist.viewmodel.RecoveredAudioViewModel;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import database.AppState;

public final class TabLayoutAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final int type;
    public final androidx.fragment.app.FragmentActivity host;
    public final ArrayList fragments;
    public final ArrayList titles;
    public final ArrayList icons;
    public final ArrayList colors;
    /**
     * Built on the first getTabModel call and reused, so every tab view observes the same
     * AppState.
     */
    public final Lazy lazyModel;

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        return (androidx.fragment.app.Fragment) this.fragments.get(position);
    }

    /** The tab's title, as added with addTab. */
    public final String getPageTitle(Context context, int position) {
        // Position must be below the number of added tabs, or get throws
        // IndexOutOfBoundsException.
        return (String) this.titles.get(position);
    }

    public final AppState getTabModel() {
        switch (this.type) {
            case 0:
                return (AppState) this.lazyModel.getValue();
            default:
                return (AppState) this.lazyModel.getValue();
        }
    }

    public final View createTabView(Context context, int position) {
        // Inflated without a parent, so the view comes back unattached for the caller to place.
        View tabView = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null);
        ImageView tabIcon = (ImageView) tabView.findViewById(R.id.ivTabIcon);
        TextView fileTypeView = (TextView) tabView.findViewById(R.id.tvFileType);
        TextView totalFilesView = (TextView) tabView.findViewById(R.id.tvTotalFiles);
        // Icons and colors hold resource ids boxed as Integer, unboxed here through Number.
        tabIcon.setImageResource(((Number) this.icons.get(position)).intValue());
        fileTypeView.setText((CharSequence) this.titles.get(position));
        int colorRes = ((Number) this.colors.get(position)).intValue();
        fileTypeView.setTextColor(ContextCompat.getColor(context, colorRes));
        androidx.fragment.app.FragmentActivity host = this.host;
        // Positions 0 to 3 show images, videos, audios and documents; from 4 on no observer is
        // attached and the count label keeps its layout text.
        if (position == 0) {
            androidx.lifecycle.LiveData liveData = getTabModel().images().items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 0);
            // Observed with the host as lifecycle owner, so updates stop when it is destroyed;
            // each call adds one more observer.
            liveData.observe(host, countLabelUpdater::invoke);
        } else if (position == 1) {
            androidx.lifecycle.LiveData liveData = getTabModel().videos().items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 1);
            liveData.observe(host, countLabelUpdater::invoke);
        } else if (position == 2) {
            androidx.lifecycle.LiveData liveData = getTabModel().audios().items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 2);
            liveData.observe(host, countLabelUpdater::invoke);
        } else if (position == 3) {
            androidx.lifecycle.LiveData liveData = getTabModel().documents().items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 3);
            liveData.observe(host, countLabelUpdater::invoke);
        }
        return tabView;
    }

    public final View createTabViewWithStats(Context context, int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null);
        ImageView tabIcon = (ImageView) tabView.findViewById(R.id.ivTabIcon);
        TextView fileTypeView = (TextView) tabView.findViewById(R.id.tvFileType);
        TextView totalFilesView = (TextView) tabView.findViewById(R.id.tvTotalFiles);
        tabIcon.setImageResource(((Number) this.icons.get(position)).intValue());
        fileTypeView.setText((CharSequence) this.titles.get(position));
        int colorRes = ((Number) this.colors.get(position)).intValue();
        fileTypeView.setTextColor(ContextCompat.getColor(context, colorRes));
        androidx.fragment.app.FragmentActivity host = this.host;
        if (position == 0) {
            // reload is called on every build of this tab view, before the observer is attached.
            getTabModel().restoredPhotos().reload();
            androidx.lifecycle.LiveData liveData = getTabModel().restoredPhotos().items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 4);
            liveData.observe(host, countLabelUpdater::invoke);
        } else if (position == 1) {
            getTabModel().restoredVideos().reload();
            androidx.lifecycle.LiveData liveData = getTabModel().restoredVideos().items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 5);
            liveData.observe(host, countLabelUpdater::invoke);
        } else if (position == 2) {
            ((RecoveredAudioViewModel) getTabModel().statusModel.getValue()).observeSource();
            // observeSource is called on the same lazily held model just before its items are
            // observed.
            androidx.lifecycle.LiveData liveData = ((RecoveredAudioViewModel) getTabModel().statusModel.getValue()).items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 6);
            liveData.observe(host, countLabelUpdater::invoke);
        } else if (position == 3) {
            ((RecoveredDocumentsViewModel) getTabModel().progressModel.getValue()).observeSource();
            androidx.lifecycle.LiveData liveData = ((RecoveredDocumentsViewModel) getTabModel().progressModel.getValue()).items;
            CountLabelUpdater countLabelUpdater = new CountLabelUpdater(totalFilesView, 7);
            liveData.observe(host, countLabelUpdater::invoke);
        }
        return tabView;
    }

    /**
     * Type 1 uses the KIND_17 initializer and any other type KIND_15.
     */
    public TabLayoutAdapter(androidx.fragment.app.FragmentActivity host, int type) {
        super(host);
        this.type = type;
        this.host = host;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.icons = new ArrayList();
        this.colors = new ArrayList();
        if (type != 1) {
            this.lazyModel = LazyKt.lazy(LazyInitializer.KIND_15);
        } else {
            this.lazyModel = LazyKt.lazy(LazyInitializer.KIND_17);
        }
    }

    /**
     * The four lists are appended together to stay aligned; the first call becomes position 0,
     * which createTabView ties to image counts.
     */
    public final void addTab(int iconRes, int colorRes, androidx.fragment.app.Fragment fragment, String title) {
        switch (this.type) {
            case 0:
                this.fragments.add(fragment);
                this.titles.add(title);
                this.icons.add(Integer.valueOf(iconRes));
                this.colors.add(Integer.valueOf(colorRes));
                break;
            default:
                this.fragments.add(fragment);
                this.titles.add(title);
                this.icons.add(Integer.valueOf(iconRes));
                this.colors.add(Integer.valueOf(colorRes));
                break;
        }
    }
}
