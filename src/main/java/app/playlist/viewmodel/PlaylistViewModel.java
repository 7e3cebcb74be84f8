package app.playlist.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.p4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import i1.SwitchObserver;

import qd.InsetsApplier;

import com.example.mediarecoveryapp.model.MediaItem;

import app.coroutines.SwitchLambda;

import app.cleanup.SessionStore;

import t9.ViewModelScopes;

import kotlin.collections.CollectionsKt;

public final class PlaylistViewModel extends w0_2 {
    public final SessionStore source;
    public final e0_2 items;
    public PlaylistViewModel(SessionStore source) {
        this.source = source;
        this.items = new e0_2();
        // Called last so the job and callback, which receive this, see both fields set.
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        e0_2 liveData = this.items;
        // A null value counts as an empty list.
        List current = (List) liveData.d();
        if (current == null) {
            current = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) current);
        // Only the first equal element goes; the result is republished even with no match.
        mutable.remove(mediaItem);
        liveData.g(mutable);
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new FlushCacheJob(this, null), 2);
        c0_2 liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(14, this);
        SwitchObserver observer = new SwitchObserver(15, callback);
        liveData.f(observer);
    }}
