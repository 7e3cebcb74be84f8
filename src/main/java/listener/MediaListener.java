package listener;

/** Receives the video list's events (the video list's screen). */
public interface MediaListener {
}
