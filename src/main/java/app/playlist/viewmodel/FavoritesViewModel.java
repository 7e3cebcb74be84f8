/*
 * Holds a list in items, fed from cleanedDirsLive through a SwitchLambda observer, and supports
 * removing one entry. The constructor also launches an ExportCacheJob on the IO dispatcher within
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package app.playlist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import com.example.mediarecoveryapp.model.MediaItem;

import app.coroutines.SwitchLambda;

import app.cleanup.TempCleanerState;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class FavoritesViewModel extends ViewModel {
    public final TempCleanerState source;
    public final MainThreadLiveData items;
    public FavoritesViewModel(TempCleanerState source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        MutableLiveData liveData = this.items;
        List current = (List) liveData.getValue();
        if (current == null) {
            current = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) current);
        // Removes the first element equal to mediaItem. With no null check here, a null argument
        // removes the first null entry, if there is one.
        mutable.remove(mediaItem);
        liveData.setValue(mutable);
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExportCacheJob(this, null));
        LiveData liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(19, this);
        Observer observer = callback::invoke;
        // observeForever ignores lifecycle state and must be called on the main thread; an
        // existing value is delivered immediately.
        liveData.observeForever(observer);
    }}
