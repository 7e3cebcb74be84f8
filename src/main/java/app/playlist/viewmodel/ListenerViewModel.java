package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;

import androidx.lifecycle.Observer;

import qd.InsetsApplier;

import app.coroutines.SwitchLambda;

import app.cleanup.ListenerStore;

import t9.ViewModelScopes;

public final class ListenerViewModel extends ViewModel {
    public final ListenerStore source;
    public final MainThreadLiveData items;
    public ListenerViewModel(ListenerStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // Both fields are assigned first because the job and the callback receive this during
        // construction.
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new ResetCacheJob(this, null), 2);
        SwitchLambda callback = new SwitchLambda(11, this);
        Observer observer = callback::invoke;
        source.progress.observeForever(observer);
    }}
