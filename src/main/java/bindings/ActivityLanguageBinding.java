package bindings;

import android.view.View;

/** View binding of fragment_recovered_media (variant 4 of the merged binding). */
public final class ActivityLanguageBinding {
    public final View root;
    public final View ivBack;
    public final View lineartab;
    public final View tabLayout;
    public final View toolbar;
    public final View viewPager;
    public final int variant;

    public ActivityLanguageBinding(View root, View ivBack, View lineartab, View tabLayout, View toolbar, View viewPager, int variant) {
        this.root = root;
        this.ivBack = ivBack;
        this.lineartab = lineartab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.variant = variant;
    }
}
