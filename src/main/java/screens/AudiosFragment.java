/*
 * Audio tab: kind 2 selects the audios files model and a fixed audio icon for each row.
 */
package screens;

/** WhatsApp media tab: backed-up audios. */
public final class AudiosFragment extends WAFilesFragment {
    public AudiosFragment() {
        super(2);
    }
}
