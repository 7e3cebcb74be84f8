package app.playlist.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import i1.SwitchObserver;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ImageScanState;

import androidx.lifecycle.ViewModelKt;

public final class PlaybackViewModel extends w0_2 {
    public final ImageScanState source;
    public final e0_2 items;
    public PlaybackViewModel(ImageScanState source) {
        this.source = source;
        this.items = new e0_2();
        // Fields come first: the job and the observer both get this before the constructor
        // returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(12, this);
        SwitchObserver observer = new SwitchObserver(13, callback);
        source.images.f(observer);
    }}
