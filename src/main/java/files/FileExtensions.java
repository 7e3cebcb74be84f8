package files;

/** Kotlin File.extension under an app name (shim). */
public final class FileExtensions {
    private FileExtensions() {
    }

    public static String extension(java.io.File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
