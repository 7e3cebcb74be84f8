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

import app.coroutines.SwitchLambda;

import app.cleanup.LogCleanerState;

import t9.ViewModelScopes;

import kotlin.collections.CollectionsKt;

public final class HistoryViewModel extends w0_2 {
    public final LogCleanerState source;
    public final e0_2 items;
    public HistoryViewModel(LogCleanerState source) {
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
        // An out-of-range index, or any index on an empty list, publishes nothing. Example: with
        // two items, index 2 is ignored.
        boolean valid = index >= 0 && index < mutable.size();
        if (valid) {
            mutable.remove(index);
            liveData.g(mutable);
        }
    }
    public final void observeSource() {
        p4_2.t(ViewModelScopes.scopeOf(this), InsetsApplier.dispatcher, new ImportCacheJob(this, null), 2);
        c0_2 liveData = this.source.cleanedDirsLive;
        SwitchLambda callback = new SwitchLambda(20, this);
        SwitchObserver observer = new SwitchObserver(21, callback);
        liveData.f(observer);
    }}
