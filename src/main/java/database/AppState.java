/*
 * Hands screens their shared state through one facade. Runs of getters all return the same
 * PreferencesStore, scan states, recovered-folder lists, view-model lazies and event channels held
 * in static fields. Instance fields copy the static image and video scan state and their lazies
 * when the facade is built, so newImageScan() and newVideoScan() affect only facades created
 * afterwards. Call them before building the facade a new screen will use. Network checks
 * connectivity through the current application, so it needs no context from the caller.
 */
package database;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.cleanup.AudioScanState;
import app.cleanup.DocumentScanState;
import app.cleanup.ImageScanState;
import app.cleanup.ThumbnailCleanerState;
import app.recovery.FileTypes;
import app.recovery.PreferencesStore;
import app.cleanup.RecoveredDocumentsStore;
import app.cleanup.AudioScanStore;
import app.cleanup.DocumentScanStore;
import app.cleanup.ScanStore;
import app.playlist.viewmodel.DocumentScanViewModel;
import app.playlist.viewmodel.PlaybackViewModel;
import app.playlist.viewmodel.RecoveredDocumentsViewModel;
import app.playlist.viewmodel.SearchViewModel;
import app.playlist.viewmodel.AudioScanViewModel;
import app.playlist.viewmodel.RecoveredAudioViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-state facade that the screens' lazies build (LazyInitializer, ScreenFactory). Each call builds
 * a new facade, so everything it hands out is one shared per-process store.
 */
public final class AppState extends vault.LockerViewModel {

    public AppState() {
    }

    /**
     * Passes the context to PreferencesStore.get and drops the result, so the call is kept for its
     * effect alone; the no-argument constructor skips it.
     */
    public AppState(Context context) {
        PreferencesStore.get(context);
    }

    /**
     * Takes the process's current Application from ActivityThread, so Network works on facades
     * built without a context.
     */
    static Context appContext() {
        return ActivityThread.currentApplication();
    }

    // Settings, premium flag, ads switch and daily counters: one store under the callers' names.
    public PreferencesStore getPreferences() { return PreferencesStore.get(); }
    public PreferencesStore preferences() { return getPreferences(); }
    public PreferencesStore getPreferenceStore() { return getPreferences(); }
    public PreferencesStore getPreferencesStore() { return getPreferences(); }
    public PreferencesStore getSettings() { return getPreferences(); }
    public PreferencesStore getAppPrefs() { return getPreferences(); }
    public PreferencesStore appPreferences() { return getPreferences(); }
    public PreferencesStore appPrefs() { return getPreferences(); }
    public PreferencesStore getStorage() { return getPreferences(); }
    public PreferencesStore getUser() { return getPreferences(); }
    public PreferencesStore getPurchasePrefs() { return getPreferences(); }
    public PreferencesStore getBillingState() { return getPreferences(); }
    public PreferencesStore premium() { return getPreferences(); }
    public PreferencesStore getPurchaseState() { return getPreferences(); }
    public PreferencesStore getPremiumState() { return getPreferences(); }
    public PreferencesStore getPremiumStatus() { return getPreferences(); }
    public PreferencesStore getPurchaseStatus() { return getPreferences(); }
    public PreferencesStore prefsManager() { return getPreferences(); }
    public PreferencesStore recoveryPreferences() { return getPreferences(); }
    public PreferencesStore recoveryCounter() { return getPreferences(); }
    public PreferencesStore subscriptionState() { return getPreferences(); }
    public PreferencesStore uiSettings() { return getPreferences(); }
    public PreferencesStore scanState() { return getPreferences(); }
    public PreferencesStore recoveryDao() { return getPreferences(); }
    public PreferencesStore getAds() { return getPreferences(); }
    public PreferencesStore getAdSettings() { return getPreferences(); }
    public PreferencesStore getAdConfig() { return getPreferences(); }
    public PreferencesStore getRemoteConfig() { return getPreferences(); }
    public PreferencesStore adSettings() { return getPreferences(); }
    public PreferencesStore getRewardedAdState() { return getPreferences(); }
    public PreferencesStore getConsentSettings() { return getPreferences(); }

    // Scan progress, shared by every screen (one per scan kind).
    static ImageScanState IMAGE_SCAN = new ImageScanState();
    /**
     * Read from IMAGE_SCAN when this facade is built. A later newImageScan() swaps the static
     * field but not this copy.
     */
    private final ImageScanState imageScan = IMAGE_SCAN;
    static ThumbnailCleanerState VIDEO_SCAN = new ThumbnailCleanerState();
    /**
     * Follows the same capture rule as imageScan, with VIDEO_SCAN and newVideoScan().
     */
    private final ThumbnailCleanerState videoScan = VIDEO_SCAN;

    public ImageScanState getScanState() { return imageScan; }
    public ImageScanState getScanStats() { return imageScan; }
    public ThumbnailCleanerState getScanProgress() { return videoScan; }
    /**
     * Audio and document scan states are read from their INSTANCE fields on every call, so neither
     * scan reset here touches them.
     */
    public AudioScanState getScanner() { return AudioScanState.INSTANCE; }
    public AudioScanState getSummary() { return AudioScanState.INSTANCE; }
    public DocumentScanState scanStats() { return DocumentScanState.INSTANCE; }

    // View models over the scan and recovered-folder stores (merged helper): static, so every screen shares them.
    static Lazy<PlaybackViewModel> PLAYBACK = LazyKt.lazy(() -> new PlaybackViewModel(IMAGE_SCAN));

    /** A new photo scan (the photo list opened from the scan screen): facades made from now on share it. */
    public static void newImageScan() {
        // The lambda captures the local state, not the field, so an existing lazy keeps wrapping
        // the scan it was made for. Example: facade A is built, then newImageScan() runs, then
        // facade B is built. A.playbackViewModel still wraps the old state, while B's wraps the
        // new one.
        ImageScanState state = IMAGE_SCAN = new ImageScanState();
        PLAYBACK = LazyKt.lazy(() -> new PlaybackViewModel(state));
    }
    static Lazy<SearchViewModel> SEARCH = LazyKt.lazy(() -> new SearchViewModel(VIDEO_SCAN));

    /** A new video scan (the video list opened from the scan screen): facades made from now on share it. */
    public static void newVideoScan() {
        // Mirrors newImageScan(): the new lazy binds to this state, and facades already built keep
        // the old SEARCH and VIDEO_SCAN.
        ThumbnailCleanerState state = VIDEO_SCAN = new ThumbnailCleanerState();
        SEARCH = LazyKt.lazy(() -> new SearchViewModel(state));
    }
    /**
     * STATUS and PROGRESS are final and never replaced, so once first read, one view model over
     * one store serves the whole process.
     */
    static final Lazy<RecoveredAudioViewModel> STATUS = LazyKt.lazy(() -> new RecoveredAudioViewModel(new ScanStore()));
    static final Lazy<RecoveredDocumentsViewModel> PROGRESS = LazyKt.lazy(() -> new RecoveredDocumentsViewModel(new RecoveredDocumentsStore()));
    /**
     * Both names hold the PLAYBACK lazy current at construction, so they yield the same view
     * model.
     */
    public final Lazy<PlaybackViewModel> playbackViewModel = PLAYBACK, scanStateLazy = PLAYBACK;
    /**
     * All three names share the SEARCH lazy current at construction.
     */
    public final Lazy<SearchViewModel> searchViewModelLazy = SEARCH, videoSessionLazy = SEARCH, searchResult = SEARCH;
    // Audio scan: one per screen (a new scan each time the scan screen opens it).
    public final Lazy<AudioScanViewModel> audioSessionLazy = LazyKt.lazy(() -> new AudioScanViewModel(new AudioScanStore())), scanResults = audioSessionLazy;
    public final Lazy<RecoveredAudioViewModel> audioStatusLazy = STATUS, statusViewModel = STATUS, statusModel = STATUS;
    // Documents scan: one per screen (a new scan each time the scan screen opens it).
    public final Lazy<DocumentScanViewModel> listenerViewModel = LazyKt.lazy(() -> new DocumentScanViewModel(new DocumentScanStore()));
    public final Lazy<RecoveredDocumentsViewModel> progressViewModel = PROGRESS, progressModel = PROGRESS;

    // The recovered-files tabs for images and videos (the recovered folder).
    static final RecoveredList RECOVERED_IMAGES = new RecoveredList(FileTypes.imageExtensions);
    /**
     * Each list matches only its own extension set, but both walk the same recovered folder.
     */
    static final RecoveredList RECOVERED_VIDEOS = new RecoveredList(FileTypes.videoExtensions);
    // By the dialog's button: "Recover" = scan results, "Lock" = recovered folder, "Unlock" = vault.
    public final ImageScanState recoveredImagesStore = IMAGE_SCAN;
    public final RecoveredList lockedVideos = RECOVERED_VIDEOS;
    /**
     * Refers to vault.Vault.videos, read when the facade is built.
     */
    public final vault.VaultDao recoveredVideos = vault.Vault.videos;

    /**
     * The image list is static, so every facade and getter returns the one RECOVERED_IMAGES. Its
     * items change only after reload() or its delete methods.
     */
    public RecoveredList getSummaryState() { return RECOVERED_IMAGES; }
    public RecoveredList restoredPhotos() { return RECOVERED_IMAGES; }
    public RecoveredList getStatusViewModel() { return RECOVERED_IMAGES; }
    /**
     * All four getters return the single RECOVERED_VIDEOS list.
     */
    public RecoveredList getFiles() { return RECOVERED_VIDEOS; }
    public RecoveredList getLockedFiles() { return RECOVERED_VIDEOS; }
    public RecoveredList restoredVideos() { return RECOVERED_VIDEOS; }
    public RecoveredList recoveredMediaDao() { return RECOVERED_VIDEOS; }

    // Events from the preview dialogs to the lists: a file locked, unlocked, or the shown item recovered/moved (position),
    // and a path that the multi-selection should drop.
    static final MediaEvent<Object> LOCKED = new MediaEvent<>();
    static final MediaEvent<Object> UNLOCKED = new MediaEvent<>();
    static final MediaEvent<Integer> RESTORED = new MediaEvent<>();
    /**
     * Public so code without a facade can observe it directly; updateSelectedItems posts to it.
     */
    public static final MediaEvent<String> SELECTION_UPDATES = new MediaEvent<>();

    /**
     * Each getter returns a process-wide channel, so an observer added through one facade sees
     * events posted through any other.
     */
    public MediaEvent<Object> lockedMedia() { return LOCKED; }
    public MediaEvent<Object> unlockedMedia() { return UNLOCKED; }
    public MediaEvent<Integer> restoredMedia() { return RESTORED; }
    /**
     * Posting goes through postValue, so this may be called off the main thread.
     */
    public void updateSelectedItems(String path) { SELECTION_UPDATES.post(path); }

    /**
     * Both getters return the stateless singleton, and each isConnected() call queries the system
     * afresh.
     */
    public Network network() { return Network.INSTANCE; }
    public Network connectivity() { return Network.INSTANCE; }

    /** Whether the device has a working internet connection. */
    public static final class Network {
        static final Network INSTANCE = new Network();

        public boolean isConnected() {
            ConnectivityManager cm = (ConnectivityManager) appContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager yields false instead of a NullPointerException.
            if (cm == null) return false;
            // With no active network, getActiveNetwork returns null and the capability lookup
            // yields null, which the next line treats as not connected.
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        /**
         * An alias of isConnected() with the same result.
         */
        public boolean isAvailable() { return isConnected(); }
    }
}
