package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import storage.RecoveryPaths;

/** The backed-up WhatsApp files of one type (by extension) in the backup folder, newest first. */
public class WAFilesViewModel {
    private static final Executor IO = Executors.newSingleThreadExecutor();
    public final Collection<String> extensions;
    public final MutableLiveData<List<File>> items = new MutableLiveData<>();
    public final LiveData<List<File>> mediaItems = items;

    public WAFilesViewModel(Collection<String> extensions) {
        this.extensions = extensions;
        load();
    }

    public void load() {
        IO.execute(() -> {
            List<File> out = new ArrayList<>();
            File[] files = RecoveryPaths.recoveryDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    String name = f.getName();
                    int dot = name.lastIndexOf('.');
                    if (f.isFile() && dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) out.add(f);
                }
            }
            out.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            items.postValue(out);
        });
    }
}
