package app.recovery;

import android.widget.Toast;

/**
 * Same toast as SourceAudioMissingToast: a short "Source audio file not found" on the adapter's
 * context. f() builds a copy through a() and runs p() at once with the unit value.
 */
public final class SourceAudioMissingToastTask extends ad.f_2 implements gd.p_2 {
    public final MediaGalleryAdapter host;

    public SourceAudioMissingToastTask(MediaGalleryAdapter mediaGalleryAdapter, yc.d_2 $completion) {
        super(2, $completion);
        this.host = mediaGalleryAdapter;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 $completion) {
        return new SourceAudioMissingToastTask(host, $completion);
    }

    @Override
    public final Object f(Object obj, Object $completion) {
        SourceAudioMissingToastTask task = (SourceAudioMissingToastTask) a((qd.a0_2) obj, (yc.d_2) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        zc.a_2 coroutineSuspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        Toast.makeText(this.host.context, "Source audio file not found", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
