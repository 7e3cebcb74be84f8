package files;

/** Kotlin File.walk() (top-down) under an app name (shim). */
public final class FileTreeKt {
    private FileTreeKt() {
    }

    public static sequences.FileSequence walk(java.io.File root) {
        return new sequences.FileSequence(kotlin.io.FilesKt.walkTopDown(root));
    }
}
