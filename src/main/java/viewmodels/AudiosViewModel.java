package viewmodels;

import app.recovery.FileTypes;

/** Backed-up WhatsApp audios. */
public final class AudiosViewModel extends WAFilesViewModel {
    public AudiosViewModel() {
        super(FileTypes.audioExtensions);
    }
}
