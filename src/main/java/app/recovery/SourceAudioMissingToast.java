package app.recovery;

import android.widget.Toast;

/**
 * Coroutine block whose only effect is a short toast saying the source audio file is missing,
 * shown on the adapter's context. It keeps only the adapter, so a() just builds a fresh copy.
 */
public final class SourceAudioMissingToast extends ad.f_2 implements gd.p_2 {
    public final MediaGalleryAdapter host;

    public SourceAudioMissingToast(MediaGalleryAdapter mediaGalleryAdapter, yc.d_2 $completion) {
        super(2, $completion);
        this.host = mediaGalleryAdapter;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 $completion) {
        return new SourceAudioMissingToast(host, $completion);
    }

    @Override
    public final Object f(Object obj, Object $completion) {
        SourceAudioMissingToast task = (SourceAudioMissingToast) a((qd.a0_2) obj, (yc.d_2) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        zc.a_2 coroutineSuspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Duration 0 is Toast.LENGTH_SHORT. A Toast needs a thread with a Looper.
        Toast.makeText(this.host.context, "Source audio file not found", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
