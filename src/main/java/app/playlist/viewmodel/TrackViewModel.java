/*
 * Holds a list of MediaItem in items, fed from the store's filesView through a SwitchLambda
 * observer. Entries can be removed by position or by equality. The constructor launches a
 * TrimCacheJob on the IO dispatcher within viewModelScope, which cancels the job when the view
 * model is cleared.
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

import app.cleanup.CacheStore;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class TrackViewModel extends ViewModel {
    public final CacheStore source;
    public final MainThreadLiveData items;
    public TrackViewModel(CacheStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        observeSource();
    }
    public final void removeAt(int index) {
        MutableLiveData liveData = this.items;
        List list = (List) liveData.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) list);
        // An out-of-range index, for example -1 or the list size, leaves the list as it is and
        // publishes nothing.
        boolean valid = index >= 0 && index < mutable.size();
        if (valid) {
            mutable.remove(index);
            liveData.setValue(mutable);
        }
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        MutableLiveData liveData = this.items;
        List list = (List) liveData.getValue();
        // A missing value counts as an empty list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Edits a copy so the previously published list stays unchanged. Unlike removeAt, this
        // path always publishes, even when nothing matched.
        ArrayList mutable = new ArrayList((Collection) list);
        mutable.remove(mediaItem);
        liveData.setValue(mutable);
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TrimCacheJob(this, null));
        LiveData liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(16, this);
        Observer observer = callback::invoke;
        // observeForever must be called on the main thread and delivers any value filesView
        // already holds.
        liveData.observeForever(observer);
    }}
