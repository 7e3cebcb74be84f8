package app.recovery.ui;

import pager.PageChangeListener;

/**
 * Scroll callbacks do nothing. Each newly selected page refreshes the media info for its position.
 */
public final class PagerPageListener implements PageChangeListener {
    public final PhotoPreviewFragment fragment;

    public PagerPageListener(PhotoPreviewFragment photoPreviewFragment) {
        this.fragment = photoPreviewFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final void onPageSelected(int position) {
        int i = PhotoPreviewFragment.defaultIndex;
        this.fragment.showMediaInfo(position);
    }
}
