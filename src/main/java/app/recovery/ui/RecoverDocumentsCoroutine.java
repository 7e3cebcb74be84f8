package app.recovery.ui;

import java.util.List;

import app.recovery.MediaAdapter;

import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;

/** Body of RecoverDocumentsFragment.recoverFiles: setupDocumentsLayout (DocumentsLayoutContinuation.kt), run on Main. */
public final class RecoverDocumentsCoroutine extends ad.f_2 implements gd.p_2 {

    public final MediaAdapter adapter;
    public final List list;
    public final RecoverDocumentsFragment fragment;

    public RecoverDocumentsCoroutine(MediaAdapter adapter, List list, RecoverDocumentsFragment fragment, yc.d_2 completion) {
        super(2, completion);
        this.adapter = adapter;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new RecoverDocumentsCoroutine(adapter, list, fragment, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ((RecoverDocumentsCoroutine) a((qd.a0_2) p1, (yc.d_2) p2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ListLaunchersKt.showDocumentList(adapter, list, fragment);
        return kotlin.Unit.INSTANCE;
    }
}
