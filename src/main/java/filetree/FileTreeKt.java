package filetree;

/** Kotlin File.walk() (top-down) under an app name (shim). */
public final class FileTreeKt {
    private FileTreeKt() {
    }

    public static iteration.FileSequence walkTree(java.io.File root) {
        return new iteration.FileSequence(kotlin.io.FilesKt.walkTopDown(root));
    }
}
