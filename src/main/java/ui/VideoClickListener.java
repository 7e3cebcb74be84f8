package ui;

/** Receives video tile clicks (the video list's screen). */
public interface VideoClickListener {
}
