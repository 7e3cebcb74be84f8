/*
 * Holds one video play dialog fragment reference, set once at construction.
 */
package app.recovery.ui;

public final class ViewModelHolder {
    public final VideoPlayDialogFragment fragment;

    public ViewModelHolder(VideoPlayDialogFragment fragment) {
        this.fragment = fragment;
    }
}
