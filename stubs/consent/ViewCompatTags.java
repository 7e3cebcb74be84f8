// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consent;

/** The consent information: status kept by the updater's store. */
public final class ViewCompatTags {
    public final Object lock = new Object();
    public boolean updating;
    public final ConsentUpdater form;

    public ViewCompatTags(ConsentUpdater form) {
        this.form = form;
    }

    /**
     * Always true in this stub, unlike UMP, where the answer depends on the stored consent status.
     */
    public boolean canRequestAds() {
        return true;
    }
}
