package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;

import androidx.lifecycle.Observer;

import qd.InsetsApplier;

import app.coroutines.SwitchLambda;

import app.cleanup.ThumbnailCleanerState;

import t9.ViewModelScopes;

public final class SearchViewModel extends ViewModel {
    public final ThumbnailCleanerState source;
    public final MainThreadLiveData items;
    public SearchViewModel(ThumbnailCleanerState source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // Fields are assigned before the job and the observer receive this.
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new WriteCacheJob(this, null), 2);
        SwitchLambda callback = new SwitchLambda(21, this);
        Observer observer = callback::invoke;
        source.files.observeForever(observer);
    }}
