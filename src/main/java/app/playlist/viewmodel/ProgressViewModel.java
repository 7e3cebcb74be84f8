package app.playlist.viewmodel;

import androidx.lifecycle.LiveData;
import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;

import androidx.lifecycle.Observer;

import qd.InsetsApplier;

import app.coroutines.SwitchLambda;

import app.cleanup.CacheCleanerState;

import t9.ViewModelScopes;

public final class ProgressViewModel extends ViewModel {
    public final CacheCleanerState source;
    public final MainThreadLiveData items;
    public ProgressViewModel(CacheCleanerState source) {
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
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new MoveCacheJob(this, null), 2);
    }}
