package recovery;

/** Marks the screen a video dialog reports back to (RecoverVideoFragment). */
public interface WindowInsetsImpl {
}
