/*
 * Keeps one view model per media tab (images, videos, audios and documents). Each is built by a
 * Kotlin lazy on its first getValue and then reused, so every reader of the same AppViewModel
 * instance sees the same state for each tab.
 */
package appstate;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodels.AudiosViewModel;
import viewmodels.DocumentsViewModel;
import viewmodels.ImagesViewModel;
import viewmodels.VideosViewModel;

/** Holds the WhatsApp media tabs' view models, shared by the screen (tab counts) and the tabs (lists). */
public final class AppViewModel extends ViewModel {
    public final Lazy<ImagesViewModel> imagesViewModel = LazyKt.lazy(ImagesViewModel::new);
    public final Lazy<VideosViewModel> videosViewModel = LazyKt.lazy(VideosViewModel::new);
    public final Lazy<AudiosViewModel> audiosViewModel = LazyKt.lazy(AudiosViewModel::new);
    public final Lazy<DocumentsViewModel> documentsViewModel = LazyKt.lazy(DocumentsViewModel::new);
}
