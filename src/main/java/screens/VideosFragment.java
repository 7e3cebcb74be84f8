/*
 * Videos tab: kind 1 selects the videos files model and a Glide thumbnail for each file.
 */
package screens;

/** WhatsApp media tab: backed-up videos. */
public final class VideosFragment extends WAFilesFragment {
    public VideosFragment() {
        super(1);
    }
}
