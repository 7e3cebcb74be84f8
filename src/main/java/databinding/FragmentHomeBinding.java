/*
 * Holds the home screen's cards and icons, set once in the constructor. Four cards and the toolbar
 * icon are also stored under a role name, so each role name and its cv name are the same view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_home. The main screen names some of them by their role: adFrame (the ad card),
 * photosButton, videosButton, filesButton (the image, video and document cards) and menuButton.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    /**
     * cvAudio, cvLocker and cvRecovered have no role alias.
     */
    public final CardView adLayout, cvAudio, cvDocument, cvImage, cvLocker, cvRecovered, cvVideo;
    public final FrameLayout flNativeAdContainer;
    public final ImageView ivPremiumHome, toolbarIcon;
    public final CardView adFrame, photosButton, videosButton, filesButton;
    public final ImageView menuButton;

    public FragmentHomeBinding(ConstraintLayout root, CardView adLayout, CardView cvAudio, CardView cvDocument,
            CardView cvImage, CardView cvLocker, CardView cvRecovered, CardView cvVideo,
            FrameLayout flNativeAdContainer, ImageView ivPremiumHome, ImageView toolbarIcon) {
        this.root = root;
        // Each chained assignment fills the role alias first, then the cv field, with the same
        // argument; for example, photosButton and cvImage are one CardView.
        this.adLayout = adFrame = adLayout;
        this.cvAudio = cvAudio;
        this.cvDocument = filesButton = cvDocument;
        this.cvImage = photosButton = cvImage;
        this.cvLocker = cvLocker;
        this.cvRecovered = cvRecovered;
        this.cvVideo = videosButton = cvVideo;
        this.flNativeAdContainer = flNativeAdContainer;
        this.ivPremiumHome = ivPremiumHome;
        // menuButton is the toolbar icon, an ImageView rather than a CardView.
        this.toolbarIcon = menuButton = toolbarIcon;
    }
}
