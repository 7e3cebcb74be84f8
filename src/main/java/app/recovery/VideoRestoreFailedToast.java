package app.recovery;

import android.widget.Toast;

import com.example.mediarecoveryapp.model.MediaItem;

/**
 * Shows a short toast naming the video that failed to restore. The item is captured at
 * construction and passed on by a(), so every copy names the same item.
 */
public final class VideoRestoreFailedToast extends ad.f_2 implements gd.p_2 {
    public final MediaGroupAdapter2 host;
    public final MediaItem $item;

    public VideoRestoreFailedToast(MediaGroupAdapter2 mediaGroupAdapter2, MediaItem mediaItem, yc.d_2 $completion) {
        super(2, $completion);
        this.host = mediaGroupAdapter2;
        this.$item = mediaItem;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 $completion) {
        return new VideoRestoreFailedToast(host, $item, $completion);
    }

    @Override
    public final Object f(Object obj, Object $completion) {
        VideoRestoreFailedToast task = (VideoRestoreFailedToast) a((qd.a0_2) obj, (yc.d_2) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        zc.a_2 coroutineSuspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // StringBuilder.append prints a null name as "null".
        StringBuilder append = new StringBuilder("Failed to restore video: ").append(this.$item.name);
        Toast.makeText(this.host.context, append.toString(), 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
