/*
 * Images tab: kind 0 selects the images files model and a Glide thumbnail for each file.
 */
package screens;

/** WhatsApp media tab: backed-up images. */
public final class ImagesFragment extends WAFilesFragment {
    public ImagesFragment() {
        super(0);
    }
}
