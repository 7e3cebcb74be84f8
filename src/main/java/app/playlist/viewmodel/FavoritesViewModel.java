package app.playlist.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.measurement.p4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import i1.SwitchObserver;

import qd.InsetsApplier;

import com.example.mediarecoveryapp.model.MediaItem;

import app.coroutines.SwitchLambda;

import app.cleanup.TempCleanerState;

import t9.ViewModelScopes;

import kotlin.collections.CollectionsKt;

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
            current = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) current);
        // Only the first equal element is removed; the list is republished even with no match.
        mutable.remove(mediaItem);
        liveData.g(mutable);
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new ExportCacheJob(this, null), 2);
        c0_2 liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(19, this);
        SwitchObserver observer = new SwitchObserver(20, callback);
        liveData.f(observer);
    }}
