package app.playlist.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import i1.SwitchObserver;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ScanStore;

import androidx.lifecycle.ViewModelKt;

public final class StatusViewModel extends w0_2 {
    public final ScanStore source;
    public final e0_2 items;
    public StatusViewModel(ScanStore source) {
        this.source = source;
        this.items = new e0_2();
        // The observer is registered once here; each observeSource call (after a delete or a lock)
        // only reruns the job, which posts a fresh list to the same store.
        c0_2 liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(17, this);
        SwitchObserver observer = new SwitchObserver(18, callback);
        liveData.f(observer);
        observeSource();
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CopyCacheJob(this, null));
    }}
