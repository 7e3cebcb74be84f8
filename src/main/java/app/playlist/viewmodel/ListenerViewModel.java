package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.ListenerStore;

import androidx.lifecycle.ViewModelKt;

public final class ListenerViewModel extends ViewModel {
    public final ListenerStore source;
    public final MainThreadLiveData items;
    public ListenerViewModel(ListenerStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // Both fields are assigned first because the job and the callback receive this during
        // construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetCacheJob(this, null));
        SwitchLambda callback = new SwitchLambda(11, this);
        Observer observer = callback::invoke;
        source.progress.observeForever(observer);
    }}
