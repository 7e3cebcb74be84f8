package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;

import androidx.lifecycle.Observer;

import qd.InsetsApplier;

import app.coroutines.SwitchLambda;

import app.cleanup.ImageScanState;

import t9.ViewModelScopes;

public final class PlaybackViewModel extends ViewModel {
    public final ImageScanState source;
    public final MainThreadLiveData items;
    public PlaybackViewModel(ImageScanState source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // Fields come first: the job and the observer both get this before the constructor
        // returns.
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new ReadCacheJob(this, null), 2);
        SwitchLambda callback = new SwitchLambda(12, this);
        Observer observer = callback::invoke;
        source.images.observeForever(observer);
    }}
