package app.playlist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import qd.InsetsApplier;

import com.example.mediarecoveryapp.model.MediaItem;

import app.coroutines.SwitchLambda;

import app.cleanup.TempCleanerState;

import t9.ViewModelScopes;

import wc.EmptyList;
import wc.Lists;

public final class FavoritesViewModel extends ViewModel {
    public final TempCleanerState source;
    public final MainThreadLiveData items;
    public FavoritesViewModel(TempCleanerState source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // Runs last so the job and callback, which get this, see both fields set.
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        MutableLiveData liveData = this.items;
        // A null value is treated as an empty list.
        List current = (List) liveData.getValue();
        if (current == null) {
            current = EmptyList.INSTANCE;
        }
        ArrayList mutable = Lists.toArrayList((Collection) current);
        // Only the first equal element is removed; the list is republished even with no match.
        mutable.remove(mediaItem);
        liveData.setValue(mutable);
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new ExportCacheJob(this, null), 2);
        LiveData liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(19, this);
        Observer observer = callback::invoke;
        liveData.observeForever(observer);
    }}
