package app.playlist.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import i1.SwitchObserver;

import kotlinx.coroutines.Dispatchers;

import com.example.mediarecoveryapp.model.MediaItem;

import app.coroutines.SwitchLambda;

import app.cleanup.TempCleanerState;

import androidx.lifecycle.ViewModelKt;

import wc.EmptyList;
import wc.Lists;

public final class FavoritesViewModel extends w0_2 {
    public final TempCleanerState source;
    public final e0_2 items;
    public FavoritesViewModel(TempCleanerState source) {
        this.source = source;
        this.items = new e0_2();
        // Runs last so the job and callback, which get this, see both fields set.
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        e0_2 liveData = this.items;
        // A null value is treated as an empty list.
        List current = (List) liveData.d();
        if (current == null) {
            current = EmptyList.INSTANCE;
        }
        ArrayList mutable = Lists.toArrayList((Collection) current);
        // Only the first equal element is removed; the list is republished even with no match.
        mutable.remove(mediaItem);
        liveData.g(mutable);
    }
    public final void observeSource() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExportCacheJob(this, null));
        c0_2 liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(19, this);
        SwitchObserver observer = new SwitchObserver(20, callback);
        liveData.f(observer);
    }}
