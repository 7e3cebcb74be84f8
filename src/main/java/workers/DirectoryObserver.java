package workers;

import android.os.FileObserver;
import android.util.Log;

import com.example.mediarecoveryapp.services.FileObserverWorker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches one WhatsApp media folder: each file created, written or moved into it is copied into the backup folder, so the copy
 * survives when the original is deleted; a new subfolder is watched as well.
 */
public final class DirectoryObserver extends FileObserver {
    /** Every started observer, held for the process's life (FileObserverService stops them), so none is collected. */
    public static final List<FileObserver> active = new CopyOnWriteArrayList<>();
    public final File dir;
    public final File recoveryDir;
    public final FileObserverWorker worker;

    public DirectoryObserver(File dir, File recoveryDir, FileObserverWorker worker, String path) {
        super(path, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.CREATE);
        this.dir = dir;
        this.recoveryDir = recoveryDir;
        this.worker = worker;
    }

    @Override
    public void onEvent(int event, String path) {
        if (path == null || path.startsWith(".")) return;
        File file = new File(dir, path);
        if (file.isDirectory()) {
            worker.watchDirectories(file, recoveryDir);
        } else if (file.isFile()) {
            // CREATE copies what is there at once; CLOSE_WRITE copies the finished file over it.
            backup(file);
        }
    }

    public void backup(File file) {
        if (!recoveryDir.exists()) recoveryDir.mkdirs();
        File target = new File(recoveryDir, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            target.setLastModified(file.lastModified());
            Log.d("DirectoryObserver", "Backed up " + file + " to " + target);
        } catch (IOException e) {
            Log.e("DirectoryObserver", "Backup failed: " + file, e);
        }
    }
}
