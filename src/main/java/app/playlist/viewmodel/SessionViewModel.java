package app.playlist.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import i1.SwitchObserver;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ClearCacheStore;

import androidx.lifecycle.ViewModelKt;

public final class SessionViewModel extends w0_2 {
    public final ClearCacheStore source;
    public final e0_2 items;
    public SessionViewModel(ClearCacheStore source) {
        this.source = source;
        this.items = new e0_2();
        // source and items are set before this is handed to the job and the observer, so neither
        // can see them unset.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(10, this);
        SwitchObserver observer = new SwitchObserver(11, callback);
        source.progress.f(observer);
    }}
