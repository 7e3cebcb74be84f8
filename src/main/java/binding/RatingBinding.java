package binding;

/**
 * Views of activity_rating. The screen wires its buttons by role: rateNowButton (exit the app,
 * enabled after a delay) is cancelBtn, cancelButton (back to home) is later, laterButton (mail to
 * support) is feedbackDialog and feedbackButton (the store page) is rateUsDialog.
 */
public final class RatingBinding {
    public final Object root, adLayout, cancelBtn, caption, feedbackDialog, flNativeAdContainer, later, mainLinear, rateUsDialog;
    public final Object rateNowButton, cancelButton, laterButton, feedbackButton;

    public RatingBinding(Object root, Object adLayout, Object cancelBtn, Object caption, Object feedbackDialog,
            Object flNativeAdContainer, Object later, Object mainLinear, Object rateUsDialog) {
        this.root = root;
        this.adLayout = adLayout;
        this.cancelBtn = rateNowButton = cancelBtn;
        this.caption = caption;
        this.feedbackDialog = laterButton = feedbackDialog;
        this.flNativeAdContainer = flNativeAdContainer;
        this.later = cancelButton = later;
        this.mainLinear = mainLinear;
        this.rateUsDialog = feedbackButton = rateUsDialog;
    }
}
