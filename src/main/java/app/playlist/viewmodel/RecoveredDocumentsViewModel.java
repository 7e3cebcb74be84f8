/*
 * Keeps the recovered-documents state. The constructor attaches SwitchLambda case 18 to
 * source.cleanedDirsLive with observeForever and then starts the first RecoveredDocumentsJob.
 * observeSource can be called again to rerun the scan without adding observers. Every launch goes
 * through viewModelScope, which is cancelled when the view model is cleared.
 */
package app.playlist.viewmodel;

import androidx.lifecycle.LiveData;
import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.RecoveredDocumentsStore;

import androidx.lifecycle.ViewModelKt;

public final class RecoveredDocumentsViewModel extends ViewModel {
    public final RecoveredDocumentsStore source;
    public final MainThreadLiveData items;
    public RecoveredDocumentsViewModel(RecoveredDocumentsStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // The observer is registered once here; each observeSource call (after a delete or a lock)
        // only reruns the job, which posts a fresh list to the same store.
        LiveData liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(18, this);
        Observer observer = callback::invoke;
        liveData.observeForever(observer);
        observeSource();
    }
    public final void observeSource() {
        // Each call launches a separate job, so two calls close together may run at the same time
        // on the IO pool and both post into the store.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecoveredDocumentsJob(this, null));
    }}
