package viewmodels;

import app.recovery.FileTypes;

/** Backed-up WhatsApp images. */
public final class ImagesViewModel extends WAFilesViewModel {
    public ImagesViewModel() {
        super(FileTypes.imageExtensions);
    }
}
