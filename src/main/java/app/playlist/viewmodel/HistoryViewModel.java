/*
 * Keeps a list in items, fed from cleanedDirsLive through a SwitchLambda observer, and supports
 * removal by position. The constructor launches an ImportCacheJob on the IO dispatcher within
 * viewModelScope, which cancels the job when the view model is cleared.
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

import app.coroutines.SwitchLambda;

import app.cleanup.LogCleanerState;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class HistoryViewModel extends ViewModel {
    public final LogCleanerState source;
    public final MainThreadLiveData items;
    public HistoryViewModel(LogCleanerState source) {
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
        // An index outside 0..size-1, such as 3 on a three-item list, leaves the list as it is and
        // publishes nothing.
        boolean valid = index >= 0 && index < mutable.size();
        if (valid) {
            mutable.remove(index);
            liveData.setValue(mutable);
        }
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImportCacheJob(this, null));
        LiveData liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(20, this);
        Observer observer = callback::invoke;
        // observeForever must be called on the main thread and delivers any value already set.
        liveData.observeForever(observer);
    }}
