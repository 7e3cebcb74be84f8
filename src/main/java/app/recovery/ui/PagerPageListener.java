/*
 * Forwards each ViewPager page selection to PhotoPreviewFragment.showMediaInfo with the new page
 * index, so the shown media info follows the page the user swipes to. The scroll callbacks do
 * nothing.
 */
package app.recovery.ui;

import androidx.viewpager.widget.ViewPager;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final PhotoPreviewFragment fragment;

    public PagerPageListener(PhotoPreviewFragment photoPreviewFragment) {
        this.fragment = photoPreviewFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.showMediaInfo(position);
    }
}
