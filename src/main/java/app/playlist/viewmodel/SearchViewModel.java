/*
 * Exposes an items LiveData. On construction it launches a WriteCacheJob on the IO dispatcher in
 * viewModelScope and observes source.files through a SwitchLambda holding this view model.
 */
package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ThumbnailCleanerState;

import androidx.lifecycle.ViewModelKt;

public final class SearchViewModel extends ViewModel {
    public final ThumbnailCleanerState source;
    public final MainThreadLiveData items;
    public SearchViewModel(ThumbnailCleanerState source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WriteCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(21, this);
        Observer observer = callback::invoke;
        // observeForever ignores lifecycle state, must run on the main thread, and delivers any
        // value files already holds.
        source.files.observeForever(observer);
    }}
