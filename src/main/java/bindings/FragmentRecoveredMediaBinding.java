/*
 * Holds the views of the recovered-media screen: the root, a toolbar with a back arrow, a linear
 * strip holding the tab layout, and the ViewPager2 the tabs are tied to. The variant number is
 * stored as given next to the views and is not read by this class.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_recovered_media. */
public final class FragmentRecoveredMediaBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final LinearLayout lineartab;
    public final TabLayout tabLayout;
    public final ConstraintLayout toolbar;
    public final ViewPager2 viewPager;
    public final int variant;

    public FragmentRecoveredMediaBinding(ConstraintLayout root, ImageView ivBack, LinearLayout lineartab, TabLayout tabLayout, ConstraintLayout toolbar, ViewPager2 viewPager, int variant) {
        this.root = root;
        this.ivBack = ivBack;
        this.lineartab = lineartab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.variant = variant;
    }
}
