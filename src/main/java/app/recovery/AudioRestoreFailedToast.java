package app.recovery;

import android.widget.Toast;

/**
 * Coroutine block whose only effect is a short "Failed to restore audio" toast on the adapter's
 * context. f() creates a copy through a() and runs p() directly.
 */
public final class AudioRestoreFailedToast extends ad.f_2 implements gd.p_2 {
    public final MediaGalleryAdapter host;

    public AudioRestoreFailedToast(MediaGalleryAdapter mediaGalleryAdapter, yc.d_2 $completion) {
        super(2, $completion);
        this.host = mediaGalleryAdapter;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 $completion) {
        return new AudioRestoreFailedToast(host, $completion);
    }

    @Override
    public final Object f(Object obj, Object $completion) {
        AudioRestoreFailedToast task = (AudioRestoreFailedToast) a((qd.a0_2) obj, (yc.d_2) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        zc.a_2 coroutineSuspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        Toast.makeText(this.host.context, "Failed to restore audio", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
