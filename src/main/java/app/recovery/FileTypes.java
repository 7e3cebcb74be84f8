/*
 * Holds the fixed extension sets that decide which files each scan category keeps.
 */
package app.recovery;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Lower-case file extensions (without the dot) that each scan keeps. */
public final class FileTypes {
    public static final Set<String> imageExtensions = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    public static final Set<String> largeFileExtensions = new HashSet<>(Arrays.asList("mp4", "mkv", "3gp", "avi", "mov", "webm", "flv", "wmv", "m4v"));
    /**
     * Points to the same Set instance as largeFileExtensions, so both names match the same nine
     * formats.
     */
    public static final Set<String> videoExtensions = largeFileExtensions;
    public static final Set<String> audioExtensions = new HashSet<>(Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "opus", "amr", "flac", "wma"));
    public static final Set<String> documentExtensions = new HashSet<>(Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv"));

    /**
     * Only the static sets are used, and the private constructor stops instances.
     */
    private FileTypes() {
    }
}
