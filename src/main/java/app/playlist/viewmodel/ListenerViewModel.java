package app.playlist.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import i1.SwitchObserver;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ListenerStore;

import androidx.lifecycle.ViewModelKt;

public final class ListenerViewModel extends w0_2 {
    public final ListenerStore source;
    public final e0_2 items;
    public ListenerViewModel(ListenerStore source) {
        this.source = source;
        this.items = new e0_2();
        // Both fields are assigned first because the job and the callback receive this during
        // construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(11, this);
        SwitchObserver observer = new SwitchObserver(12, callback);
        source.progress.f(observer);
    }}
