package callbacks;

/** Marks the screen that hosts the video list (RecoverVideoFragment). */
public interface RecoverCallback extends ui.VideoClickListener, listener.MediaListener {
}
