package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;

import androidx.lifecycle.Observer;

import qd.InsetsApplier;

import app.coroutines.SwitchLambda;

import app.cleanup.ClearCacheStore;

import t9.ViewModelScopes;

public final class SessionViewModel extends ViewModel {
    public final ClearCacheStore source;
    public final MainThreadLiveData items;
    public SessionViewModel(ClearCacheStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // source and items are set before this is handed to the job and the observer, so neither
        // can see them unset.
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new ClearCacheJob(this, null), 2);
        SwitchLambda callback = new SwitchLambda(10, this);
        Observer observer = callback::invoke;
        source.progress.observeForever(observer);
    }}
