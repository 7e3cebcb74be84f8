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

import app.cleanup.SettingsStore;

import t9.ViewModelScopes;

import kotlin.collections.CollectionsKt;

public final class DownloadViewModel extends w0_2 {
    public final SettingsStore source;
    public final e0_2 items;
    public DownloadViewModel(SettingsStore source) {
        this.source = source;
        this.items = new e0_2();
        // Runs after both fields are set, because the job and the callback it creates receive
        // this.
        observeSource();
    }
    public final void removeMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        e0_2 liveData = this.items;
        // No value yet is handled as an empty list.
        List list = (List) liveData.d();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList mutable = new ArrayList((Collection) list);
        // First equal element only; the list is published again whether or not anything matched.
        mutable.remove(mediaItem);
        liveData.g(mutable);
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new SyncCacheJob(this, null), 2);
        c0_2 liveData = this.source.filesView;
        SwitchLambda callback = new SwitchLambda(15, this);
        SwitchObserver observer = new SwitchObserver(16, callback);
        liveData.f(observer);
    }}
