/*
 * Lists the recovered folder's files of one extension set as LiveData. reload() queues a walk on a
 * shared single-thread executor, and the walk posts a newest-first list. The delete methods edit a
 * copy of the current list and publish it. Directories in WhatsAppPaths.whatsAppSecondaryDirs are
 * skipped with everything under them.
 */
package database;

import app.lifecycle.MainThreadLiveData;
import app.recovery.WhatsAppPaths;
import com.example.mediarecoveryapp.model.MediaItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The files of one type in the recovered folder (WhatsApp backup copies left out), newest first,
 * as LiveData. reload()/refresh() list the folder again in the background.
 */
public final class RecoveredList {
    /**
     * One thread serves every list, so walks run one at a time in queue order and the last to
     * finish sets items.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final Set<String> extensions;
    public final MainThreadLiveData<List<MediaItem>> items = new MainThreadLiveData<>();
    /**
     * mediaList and images are the same LiveData as items, not copies.
     */
    public final MainThreadLiveData<List<MediaItem>> mediaList = items;
    public final MainThreadLiveData<List<MediaItem>> images = items;

    RecoveredList(Set<String> extensions) {
        this.extensions = extensions;
    }

    public void reload() {
        LOADER.execute(() -> items.postValue(list()));
    }

    public void refresh() {
        reload();
    }

    List<MediaItem> list() {
        List<MediaItem> found = new ArrayList<>();
        collect(WhatsAppPaths.mediaRecoveryDir, found);
        // Sorts by date descending; equal dates keep walk order because Collections.sort is
        // stable.
        Collections.sort(found, (a, b) -> Long.compare(b.date, a.date));
        return found;
    }

    private void collect(File dir, List<MediaItem> found) {
        if (WhatsAppPaths.whatsAppSecondaryDirs.contains(dir)) return;
        File[] files = dir.listFiles();
        // listFiles returns null for a missing or unreadable directory, which ends that branch
        // instead of throwing.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else {
                String name = file.getName();
                // Only the text after the last dot is compared, lower-cased. clip.MP4 gives mp4,
                // a.tar.gz gives gz, and a name with no dot is skipped.
                int dot = name.lastIndexOf('.');
                if (dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    found.add(new MediaItem(file.length(), file.lastModified(), name, file.getAbsolutePath()));
                }
            }
        }
    }

    private List<MediaItem> current() {
        List<MediaItem> value = items.getValue();
        // Copies the list so edits never mutate the one the LiveData currently holds.
        return value == null ? new ArrayList<>() : new ArrayList<>(value);
    }

    /** Drops the item at the position (after its file was moved or deleted). */
    public void deleteVideoByPosition(int position) {
        List<MediaItem> list = current();
        // An out-of-range position, such as 5 on a four-item list, changes nothing.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            items.update(list);
        }
    }

    /** Drops the item (after its file was moved or deleted). */
    public void delete(MediaItem item) {
        List<MediaItem> list = current();
        // Removes the first item that MediaItem.equals matches; with no match, nothing is
        // published.
        if (list.remove(item)) {
            items.update(list);
        }
    }
}
