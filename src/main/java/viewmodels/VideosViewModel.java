package viewmodels;

import app.recovery.FileTypes;

/** Backed-up WhatsApp videos. */
public final class VideosViewModel extends WAFilesViewModel {
    public VideosViewModel() {
        super(FileTypes.videoExtensions);
    }
}
