package viewmodels;

import app.recovery.FileTypes;

/** Backed-up WhatsApp documents. */
public final class DocumentsViewModel extends WAFilesViewModel {
    public DocumentsViewModel() {
        super(FileTypes.documentExtensions);
    }
}
