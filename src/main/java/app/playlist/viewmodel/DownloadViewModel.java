/*
 * Holds a list of MediaItem in items, fed from the store's filesView through a SwitchLambda
 * observer, and lets callers remove entries. The constructor also starts a SyncCacheJob on the IO
 * dispatcher within viewModelScope, which cancels the job when the view model is cleared.
 */
package app.playlist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import com.example.mediarecoveryapp.model.MediaItem;

import app.coroutines.SwitchLambda;

import app.cleanup.SettingsStore;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class DownloadViewModel extends ViewModel {
    public final SettingsStore source;
    public final MainThreadLiveData items;
    public DownloadViewModel(SettingsStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        MutableLiveData liveData = this.items;
        List list = (List) liveData.getValue();
        // A missing value counts as an empty list, so a removal then publishes an empty list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Edits a copy, so the previously published list is left untouched; a new list is set even
        // when nothing matched.
        ArrayList mutable = new ArrayList((Collection) list);
        mutable.remove(mediaItem);
        liveData.setValue(mutable);
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncCacheJob(this, null));
        LiveData liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(15, this);
        Observer observer = callback::invoke;
        // observeForever must run on the main thread, so this view model has to be constructed
        // there; an existing filesView value is delivered at once.
        liveData.observeForever(observer);
    }}
