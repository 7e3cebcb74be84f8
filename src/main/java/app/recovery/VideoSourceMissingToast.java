package app.recovery;

import android.widget.Toast;

import com.example.mediarecoveryapp.model.MediaItem;

/**
 * Toast block for a video whose source file is gone. It shows "Source video file not found: " plus
 * the item name, short, on the adapter's context. a() copies the host and item, so a new run
 * reports the same file.
 */
public final class VideoSourceMissingToast extends ad.f_2 implements gd.p_2 {
    public final MediaGroupAdapter2 host;
    public final MediaItem $item;

    public VideoSourceMissingToast(MediaGroupAdapter2 mediaGroupAdapter2, MediaItem mediaItem, yc.d_2 $completion) {
        super(2, $completion);
        this.host = mediaGroupAdapter2;
        this.$item = mediaItem;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 $completion) {
        return new VideoSourceMissingToast(host, $item, $completion);
    }

    @Override
    public final Object f(Object obj, Object $completion) {
        VideoSourceMissingToast task = (VideoSourceMissingToast) a((qd.a0_2) obj, (yc.d_2) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        zc.a_2 coroutineSuspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        StringBuilder append = new StringBuilder("Source video file not found: ").append(this.$item.name);
        Toast.makeText(this.host.context, append.toString(), 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
