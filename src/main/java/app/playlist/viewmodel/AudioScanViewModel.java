/*
 * Starts the audio scan as soon as the view model is constructed and then watches for the result.
 * AudioStorageScanJob runs on the IO dispatcher inside viewModelScope and posts its list to
 * source.progress. The observer registered here, SwitchLambda case 10, receives that list. items
 * is a separate LiveData owned by this view model.
 */
package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.AudioScanStore;

import androidx.lifecycle.ViewModelKt;

public final class AudioScanViewModel extends ViewModel {
    public final AudioScanStore source;
    public final MainThreadLiveData items;
    public AudioScanViewModel(AudioScanStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // source and items are set before this is handed to the job and the observer, so neither
        // can see them unset.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AudioStorageScanJob(this, null));
        SwitchLambda callback = new SwitchLambda(10, this);
        Observer observer = callback::invoke;
        // observeForever ties the observer to no lifecycle, so it receives every post whatever the
        // screen state, until it is removed.
        source.progress.observeForever(observer);
    }}
