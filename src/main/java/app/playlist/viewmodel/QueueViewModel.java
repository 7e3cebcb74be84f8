/*
 * Holds a list of MediaItem in items, fed from the store's filesView through a SwitchLambda
 * observer, and supports removing an item. The constructor launches a DeleteFileJob on the IO
 * dispatcher within viewModelScope, which cancels it when the view model is cleared.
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

import app.cleanup.ScanStore;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class QueueViewModel extends ViewModel {
    public final ScanStore source;
    public final MainThreadLiveData items;
    public QueueViewModel(ScanStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        MutableLiveData liveData = this.items;
        List list = (List) liveData.getValue();
        // Treats a missing value as an empty list, so a removal then publishes an empty list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // A fresh copy gets the edit, keeping the old list intact; only the first equal element is
        // removed.
        ArrayList mutable = new ArrayList((Collection) list);
        mutable.remove(mediaItem);
        liveData.setValue(mutable);
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFileJob(this, null));
        LiveData liveData = this.source.filesView;
        SwitchLambda callback =
                new SwitchLambda(13, this);
        Observer observer =
                callback::invoke;
        // Because observeForever must be called on the main thread, construction has to happen
        // there.
        liveData.observeForever(observer);
    }}
