/*
 * Holds the rating screen's views as untyped Object references. The constructor takes the nine
 * layout views and fills the four role fields from them, so code can use either name for the same
 * button.
 */
package binding;

/**
 * Views of activity_rating. The screen wires its buttons by role: exitButton (exit the app,
 * enabled after a delay) is cancelBtn, laterButton (back to home) is later, feedbackButton (mail to
 * support) is feedbackDialog and rateUsButton (the store page) is rateUsDialog.
 */
public final class RatingBinding {
    public final Object root, adLayout, cancelBtn, caption, feedbackDialog, flNativeAdContainer, later, mainLinear, rateUsDialog;
    public final Object exitButton, laterButton, feedbackButton, rateUsButton;

    public RatingBinding(Object root, Object adLayout, Object cancelBtn, Object caption, Object feedbackDialog,
            Object flNativeAdContainer, Object later, Object mainLinear, Object rateUsDialog) {
        this.root = root;
        this.adLayout = adLayout;
        // The chained assignment points both fields at one object, and because every field is
        // final, neither can later be changed apart from the other.
        this.cancelBtn = exitButton = cancelBtn;
        this.caption = caption;
        this.feedbackDialog = feedbackButton = feedbackDialog;
        this.flNativeAdContainer = flNativeAdContainer;
        this.later = laterButton = later;
        this.mainLinear = mainLinear;
        this.rateUsDialog = rateUsButton = rateUsDialog;
    }
}
