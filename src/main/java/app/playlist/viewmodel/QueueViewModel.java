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

import app.cleanup.ScanStore;

import t9.ViewModelScopes;

import kotlin.collections.CollectionsKt;

public final class QueueViewModel extends w0_2 {
    public final ScanStore source;
    public final e0_2 items;
    public QueueViewModel(ScanStore source) {
        this.source = source;
        this.items = new e0_2();
        // Runs only after both fields are set, since the job and callback it creates receive this.
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        e0_2 liveData = this.items;
        // An unset value is treated as an empty list.
        List list = (List) liveData.d();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) list);
        // Removes only the first element equal to mediaItem; the list is published again even when
        // nothing matched.
        mutable.remove(mediaItem);
        liveData.g(mutable);
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new DeleteFileJob(this, null), 2);
        c0_2 liveData = this.source.filesView;
        SwitchLambda callback =
                new SwitchLambda(13, this);
        SwitchObserver observer =
                new SwitchObserver(14, callback);
        liveData.f(observer);
    }}
