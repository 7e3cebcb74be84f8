package viewmodels;

import app.recovery2.FileTypes;

/** Backed-up WhatsApp images. */
public final class ImagesViewModel extends WAFilesViewModel {
    public ImagesViewModel() {
        super(FileTypes.imageExtensions);
    }
}
