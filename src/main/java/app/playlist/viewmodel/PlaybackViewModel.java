/*
 * Exposes an items LiveData. On construction it starts a ReadCacheJob on the IO dispatcher in
 * viewModelScope and observes source.images with a SwitchLambda holding this view model.
 */
package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ImageScanState;

import androidx.lifecycle.ViewModelKt;

public final class PlaybackViewModel extends ViewModel {
    public final ImageScanState source;
    public final MainThreadLiveData items;
    public PlaybackViewModel(ImageScanState source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(12, this);
        Observer observer = callback::invoke;
        // observeForever ignores lifecycle state, must run on the main thread, and passes any
        // existing images value straight to the observer.
        source.images.observeForever(observer);
    }}
