/*
 * Holds a list of MediaItem in items, fed from the store's filesView through a SwitchLambda
 * observer, and supports removing an item. The constructor also launches a FlushCacheJob on the IO
 * dispatcher within viewModelScope, so the job is cancelled when the view model is cleared.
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

import app.cleanup.SessionStore;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class PlaylistViewModel extends ViewModel {
    public final SessionStore source;
    public final MainThreadLiveData items;
    public PlaylistViewModel(SessionStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        MutableLiveData liveData = this.items;
        List current = (List) liveData.getValue();
        // Having no value yet is treated as an empty list.
        if (current == null) {
            current = CollectionsKt.emptyList();
        }
        // Edits a copy so the published list is not mutated, then sets the copy even when no
        // element equalled mediaItem.
        ArrayList mutable = new ArrayList((Collection) current);
        mutable.remove(mediaItem);
        liveData.setValue(mutable);
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlushCacheJob(this, null));
        LiveData liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(14, this);
        Observer observer = callback::invoke;
        // observeForever must be called on the main thread and delivers any existing value right
        // away.
        liveData.observeForever(observer);
    }}
