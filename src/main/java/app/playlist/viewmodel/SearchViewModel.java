package app.playlist.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import i1.SwitchObserver;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ThumbnailCleanerState;

import androidx.lifecycle.ViewModelKt;

public final class SearchViewModel extends w0_2 {
    public final ThumbnailCleanerState source;
    public final e0_2 items;
    public SearchViewModel(ThumbnailCleanerState source) {
        this.source = source;
        this.items = new e0_2();
        // Fields are assigned before the job and the observer receive this.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WriteCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(21, this);
        SwitchObserver observer = new SwitchObserver(22, callback);
        source.files.f(observer);
    }}
