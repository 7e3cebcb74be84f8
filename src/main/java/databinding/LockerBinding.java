/*
 * Holds the views of the locker screen's layout so a screen can reach them without repeated
 * lookups. The constructor only stores the references it is given, so whoever builds the binding
 * must find each view first. Every field is final, so a binding stays tied to the one inflated
 * view tree it was built from.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nambimobile.widgets.efab.FabOption;

/** Views of fragment_locker. */
public final class LockerBinding {
    public final ConstraintLayout root;
    public final FabOption fabOptionGallery;
    public final FabOption fabOptionRecoveredFiles;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final LinearLayout lineartab;
    public final TabLayout tabLayout;
    public final ConstraintLayout toolbar;
    public final ViewPager2 viewPager;

    public LockerBinding(ConstraintLayout root, FabOption fabOptionGallery, FabOption fabOptionRecoveredFiles, ImageView ivBack, ImageView ivMore, LinearLayout lineartab, TabLayout tabLayout, ConstraintLayout toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.fabOptionGallery = fabOptionGallery;
        this.fabOptionRecoveredFiles = fabOptionRecoveredFiles;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.lineartab = lineartab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
