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

import app.cleanup.CacheStore;

import t9.ViewModelScopes;

import kotlin.collections.CollectionsKt;

public final class TrackViewModel extends w0_2 {
    public final CacheStore source;
    public final e0_2 items;
    public TrackViewModel(CacheStore source) {
        this.source = source;
        this.items = new e0_2();
        // Runs last so the job and callback see both fields set.
        observeSource();
    }
    public final void removeAt(int index) {
        e0_2 liveData = this.items;
        List list = (List) liveData.d();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) list);
        // An out-of-range index, including any index on an empty list, leaves the value unchanged
        // and publishes nothing. Example: with three items, index 3 is ignored.
        boolean valid = index >= 0 && index < mutable.size();
        if (valid) {
            // An int argument selects the positional remove, unlike removeMediaItem, which removes
            // by equality.
            mutable.remove(index);
            liveData.g(mutable);
        }
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        e0_2 liveData = this.items;
        List list = (List) liveData.d();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) list);
        // First equal element only; republished even with no match.
        mutable.remove(mediaItem);
        liveData.g(mutable);
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new TrimCacheJob(this, null), 2);
        c0_2 liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(16, this);
        SwitchObserver observer = new SwitchObserver(17, callback);
        liveData.f(observer);
    }}
