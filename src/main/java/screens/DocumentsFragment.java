/*
 * Documents tab: kind 3 selects the documents files model and a fixed document icon for each row.
 */
package screens;

/** WhatsApp media tab: backed-up documents. */
public final class DocumentsFragment extends WAFilesFragment {
    public DocumentsFragment() {
        super(3);
    }
}
