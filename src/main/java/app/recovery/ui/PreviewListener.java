package app.recovery.ui;

/** Marks the screen a photo preview reports back to (RecoverImageFragment). */
public interface PreviewListener {
}
