package app.recovery.ui;

import java.util.List;

import app.recovery.AudioAdapter;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;

/** Body of RecoverAudioFragment.recoverFiles (AudioListUpdater2): month grouping here, the list and the scanned dialog on Main. */
public final class RecoverFilesTask extends ad.f_2 implements gd.p_2 {

    public final AudioAdapter adapter;
    public final List list;
    public final RecoverAudioFragment fragment;

    public RecoverFilesTask(AudioAdapter adapter, RecoverAudioFragment fragment, List list, yc.d_2 completion) {
        super(2, completion);
        this.adapter = adapter;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new RecoverFilesTask(adapter, fragment, list, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ((RecoverFilesTask) a((qd.a0_2) p1, (yc.d_2) p2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ListLaunchersKt.showAudioList(adapter, fragment, list);
        return kotlin.Unit.INSTANCE;
    }
}
