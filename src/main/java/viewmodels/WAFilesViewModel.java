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
                for (File file : files) {
                    String name = file.getName();
                    int dot = name.lastIndexOf('.');
                    if (file.isFile() && dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) out.add(file);
                }
            }
            out.sort((first, second) -> Long.compare(second.lastModified(), first.lastModified()));
            items.postValue(out);
        });
    }
}
