package vault;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.example.mediarecoveryapp.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.recovery.WhatsAppPaths;

/**
 * The locker's list of one file type. The vault folder is the store: every write (delete, wipe,
 * refresh) rescans the folder, and `items` then holds its files of this type, newest first.
 */
public class VaultDao {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final MutableLiveData<List<MediaItem>> items = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem>> documents = items;
    private final Set<String> extensions;

    public VaultDao(Set<String> extensions) {
        this.extensions = extensions;
        reload();
    }

    /** Rescans the vault folder off the main thread and publishes the result on it. */
    public final void reload() {
        IO.execute(() -> {
            List<MediaItem> list = scan();
            MAIN.post(() -> items.setValue(list));
        });
    }

    public final List<MediaItem> scan() {
        List<MediaItem> list = new ArrayList<>();
        File[] files = WhatsAppPaths.hiddenDir.listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (f.isFile() && extensions.contains(ext)) list.add(new MediaItem(f.length(), f.lastModified(), name, f.getPath()));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.date, a.date));
        return list;
    }

    /** The item's file has been moved out or deleted: drop it by rescanning (any list may hold it). */
    public final void delete(MediaItem item) {
        Vault.reloadAll();
    }

    public final void deleteAll() {
        reload();
    }

    public final void clearAll() {
        reload();
    }

    public final void refresh() {
        reload();
    }
}
