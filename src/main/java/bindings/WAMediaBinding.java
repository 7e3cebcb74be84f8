/*
 * Holds the views of the media screen: the root, a back arrow, and the TabLayout paired with the
 * ViewPager2 whose pages are the media tabs. getRoot returns the view to hand back from
 * onCreateView.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_w_a_media. */
public final class WAMediaBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public WAMediaBinding(ConstraintLayout root, ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
