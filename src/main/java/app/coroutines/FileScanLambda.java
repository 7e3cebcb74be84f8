package app.coroutines;

import android.util.Log;


import app.cleanup.AudioScanState;
import app.cleanup.RecoveredDocumentsStore;
import app.cleanup.CacheStore;
import app.cleanup.DocumentScanState;
import app.cleanup.ImageScanState;
import app.cleanup.LogCleanerState;
import app.cleanup.ScanStore;
import app.cleanup.SessionStore;
import app.cleanup.SettingsStore;
import app.cleanup.TempCleanerState;
import app.cleanup.ThumbnailCleanerState;
import com.example.mediarecoveryapp.model.MediaItem;
import app.recovery.FileTypes;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function shared by several callbacks; {@code caseIndex} selects which behaviour runs.
 */
public final class FileScanLambda extends Lambda implements Function1 {
    /**
     * Field roles depend on caseIndex. For cases 3 to 13, target is the scan state or store, seen
     * is a Set of absolute paths and results is a List of MediaItem. (The channel and navigation
     * kinds of the merged class are in FileScanLambdaRest, out of the build.)
     */
    public final int caseIndex;
    public final Object target;
    public final Object seen;
    public final Object results;

    /**
     * The argument order differs from the field order: target, seen and results come first,
     * and the index comes last. super(1) declares arity one.
     */
    public FileScanLambda(Object target, Object seen, Object results, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
        this.seen = seen;
        this.results = results;
    }

    /**
     * Handles indexes 3 to 13, and index 13 runs the default branch. Each branch lower-cases the
     * extension, so "photo.JPG" is tested as "jpg". For a matching file, currentPath is set to the
     * parent directory before the duplicate check, so it moves even for a path already seen. Only
     * cases 3, 4, 5 and the default increment scannedCount, and they count every visited file,
     * matching or not.
     */
    public final void visitFile(File file) {
        int caseIndex = this.caseIndex;
        Object results = this.results;
        Object seen = this.seen;
        Object target = this.target;
        switch (caseIndex) {
            case 3:
                Intrinsics.checkNotNullParameter(file, "file");
                AudioScanState audioScanState = (AudioScanState) target;
                audioScanState.scannedCount++;
                String extension = FilesKt.getExtension(file);
                // Locale.ROOT keeps extension matching independent of the device locale. Under a
                // Turkish locale, for example, "GIF" would otherwise lower-case to a dotless i.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = extension.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.audioExtensions.contains(lowerCase)) {
                    audioScanState.currentPath.postValue(file.getParent());
                    String absolutePath = file.getAbsolutePath();
                    Set set = (Set) seen;
                    // Each path in seen was added to results in the same step. A file reached
                    // twice is therefore listed once, with the size and timestamp from its first
                    // visit.
                    if (!set.contains(absolutePath)) {
                        Intrinsics.checkNotNull(absolutePath);
                        set.add(absolutePath);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(file, "file");
                DocumentScanState documentScanState = (DocumentScanState) target;
                documentScanState.scannedCount++;
                String extension2 = FilesKt.getExtension(file);
                Locale locale2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                String lowerCase2 = extension2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.documentExtensions.contains(lowerCase2)) {
                    documentScanState.currentPath.postValue(file.getParent());
                    String absolutePath2 = file.getAbsolutePath();
                    Set set2 = (Set) seen;
                    if (!set2.contains(absolutePath2)) {
                        Intrinsics.checkNotNull(absolutePath2);
                        set2.add(absolutePath2);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath2));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(file, "file");
                ImageScanState imageScanState = (ImageScanState) target;
                imageScanState.scannedCount++;
                String extension3 = FilesKt.getExtension(file);
                Locale locale3 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale3, "ROOT");
                String lowerCase3 = extension3.toLowerCase(locale3);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.imageExtensions.contains(lowerCase3)) {
                    imageScanState.currentPath.postValue(file.getParent());
                    String absolutePath3 = file.getAbsolutePath();
                    Set set3 = (Set) seen;
                    if (!set3.contains(absolutePath3)) {
                        // foundCount is incremented before the division and the double cast avoids
                        // integer truncation. scannedCount was already incremented above, so the
                        // divisor is at least 1. For example, the 3rd match after 12 scanned files
                        // gives 3 / 12 * 100 = 25. The value is matches per scanned file, not
                        // completed work.
                        int progress = (int) ((double) ++imageScanState.foundCount / imageScanState.scannedCount * 100);
                        Log.d("ImageRepository", "Progress: " + progress + "%");
                        imageScanState.progress.postValue(Integer.valueOf(progress));
                        Intrinsics.checkNotNull(absolutePath3);
                        set3.add(absolutePath3);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath3));
                        return;
                    }
                    return;
                }
                return;
            // Cases 6 to 12 apply the same extension and duplicate rules. They leave the scan
            // counters untouched and update only currentPath and the two collections.
            case 6:
                Intrinsics.checkNotNullParameter(file, "file");
                ScanStore scanStore = (ScanStore) target;
                scanStore.getClass();
                String extension4 = FilesKt.getExtension(file);
                Locale locale4 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale4, "ROOT");
                String lowerCase4 = extension4.toLowerCase(locale4);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.audioExtensions.contains(lowerCase4)) {
                    scanStore.currentPath.postValue(file.getParent());
                    String absolutePath4 = file.getAbsolutePath();
                    Set set4 = (Set) seen;
                    if (!set4.contains(absolutePath4)) {
                        Intrinsics.checkNotNull(absolutePath4);
                        set4.add(absolutePath4);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath4));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(file, "file");
                SessionStore sessionStore = (SessionStore) target;
                sessionStore.getClass();
                String extension5 = FilesKt.getExtension(file);
                Locale locale5 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale5, "ROOT");
                String lowerCase5 = extension5.toLowerCase(locale5);
                Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.documentExtensions.contains(lowerCase5)) {
                    sessionStore.currentPath.postValue(file.getParent());
                    String absolutePath5 = file.getAbsolutePath();
                    Set set5 = (Set) seen;
                    if (!set5.contains(absolutePath5)) {
                        Intrinsics.checkNotNull(absolutePath5);
                        set5.add(absolutePath5);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath5));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Intrinsics.checkNotNullParameter(file, "file");
                SettingsStore settingsStore = (SettingsStore) target;
                settingsStore.getClass();
                String extension6 = FilesKt.getExtension(file);
                Locale locale6 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale6, "ROOT");
                String lowerCase6 = extension6.toLowerCase(locale6);
                Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.imageExtensions.contains(lowerCase6)) {
                    settingsStore.currentPath.postValue(file.getParent());
                    String absolutePath6 = file.getAbsolutePath();
                    Set set6 = (Set) seen;
                    if (!set6.contains(absolutePath6)) {
                        Intrinsics.checkNotNull(absolutePath6);
                        set6.add(absolutePath6);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath6));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(file, "file");
                CacheStore cacheStore = (CacheStore) target;
                cacheStore.getClass();
                String extension7 = FilesKt.getExtension(file);
                Locale locale7 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale7, "ROOT");
                String lowerCase7 = extension7.toLowerCase(locale7);
                Intrinsics.checkNotNullExpressionValue(lowerCase7, "this as java.lang.String).toLowerCase(locale)");
                // Besides a listed extension, the size must exceed 150 * 1024 = 153,600 bytes. A
                // file of exactly 153,600 bytes is excluded. A file that no longer exists reports
                // length 0 and is excluded too.
                if (FileTypes.largeFileExtensions.contains(lowerCase7) && file.length() > 150 * 1024) {
                    cacheStore.currentPath.postValue(file.getParent());
                    String absolutePath7 = file.getAbsolutePath();
                    Set set7 = (Set) seen;
                    if (!set7.contains(absolutePath7)) {
                        Intrinsics.checkNotNull(absolutePath7);
                        set7.add(absolutePath7);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath7));
                        return;
                    }
                    return;
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(file, "file");
                RecoveredDocumentsStore cacheCleanerState = (RecoveredDocumentsStore) target;
                cacheCleanerState.getClass();
                String extension8 = FilesKt.getExtension(file);
                Locale locale8 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale8, "ROOT");
                String lowerCase8 = extension8.toLowerCase(locale8);
                Intrinsics.checkNotNullExpressionValue(lowerCase8, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.documentExtensions.contains(lowerCase8)) {
                    cacheCleanerState.currentPath.postValue(file.getParent());
                    String absolutePath8 = file.getAbsolutePath();
                    Set set8 = (Set) seen;
                    if (!set8.contains(absolutePath8)) {
                        Intrinsics.checkNotNull(absolutePath8);
                        set8.add(absolutePath8);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath8));
                        return;
                    }
                    return;
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(file, "file");
                TempCleanerState tempCleanerState = (TempCleanerState) target;
                tempCleanerState.getClass();
                String extension9 = FilesKt.getExtension(file);
                Locale locale9 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale9, "ROOT");
                String lowerCase9 = extension9.toLowerCase(locale9);
                Intrinsics.checkNotNullExpressionValue(lowerCase9, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.imageExtensions.contains(lowerCase9)) {
                    tempCleanerState.currentPath.postValue(file.getParent());
                    String absolutePath9 = file.getAbsolutePath();
                    Set set9 = (Set) seen;
                    if (!set9.contains(absolutePath9)) {
                        Intrinsics.checkNotNull(absolutePath9);
                        set9.add(absolutePath9);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath9));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(file, "file");
                LogCleanerState logCleanerState = (LogCleanerState) target;
                logCleanerState.getClass();
                String extension10 = FilesKt.getExtension(file);
                Locale locale10 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale10, "ROOT");
                String lowerCase10 = extension10.toLowerCase(locale10);
                Intrinsics.checkNotNullExpressionValue(lowerCase10, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.largeFileExtensions.contains(lowerCase10) && file.length() > 150 * 1024) {
                    logCleanerState.currentPath.postValue(file.getParent());
                    String absolutePath10 = file.getAbsolutePath();
                    Set set10 = (Set) seen;
                    if (!set10.contains(absolutePath10)) {
                        Intrinsics.checkNotNull(absolutePath10);
                        set10.add(absolutePath10);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath10));
                        return;
                    }
                    return;
                }
                return;
            // The default branch runs for index 13. Any other index reaching visitFile would also
            // cast target to ThumbnailCleanerState.
            default:
                Intrinsics.checkNotNullParameter(file, "file");
                ThumbnailCleanerState thumbnailCleanerState = (ThumbnailCleanerState) target;
                thumbnailCleanerState.scannedCount++;
                String extension11 = FilesKt.getExtension(file);
                Locale locale11 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale11, "ROOT");
                String lowerCase11 = extension11.toLowerCase(locale11);
                Intrinsics.checkNotNullExpressionValue(lowerCase11, "this as java.lang.String).toLowerCase(locale)");
                if (FileTypes.largeFileExtensions.contains(lowerCase11) && file.length() > 150 * 1024) {
                    thumbnailCleanerState.currentPath.postValue(file.getParent());
                    String absolutePath11 = file.getAbsolutePath();
                    Set set11 = (Set) seen;
                    if (!set11.contains(absolutePath11)) {
                        Intrinsics.checkNotNull(absolutePath11);
                        set11.add(absolutePath11);
                        ((List) results).add(new MediaItem(file.length(), file.lastModified(), file.getName(), absolutePath11));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every index visits one file and returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object results = this.results;
        Object seen = this.seen;
        Object target = this.target;
        switch (caseIndex) {
            case 3:
                visitFile((File) argument);
                return unit;
            case 4:
                visitFile((File) argument);
                return unit;
            case 5:
                visitFile((File) argument);
                return unit;
            case 6:
                visitFile((File) argument);
                return unit;
            case 7:
                visitFile((File) argument);
                return unit;
            case 8:
                visitFile((File) argument);
                return unit;
            case 9:
                visitFile((File) argument);
                return unit;
            case 10:
                visitFile((File) argument);
                return unit;
            case 11:
                visitFile((File) argument);
                return unit;
            case 12:
                visitFile((File) argument);
                return unit;
            // Index 13 has no case of its own in visitFile and runs the default branch there.
            case 13:
                visitFile((File) argument);
                return unit;
            default:
                visitFile((File) argument);
                return unit;
        }
    }
}
