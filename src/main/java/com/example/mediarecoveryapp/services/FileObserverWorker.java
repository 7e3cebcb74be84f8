/*
 * Work that makes sure the recovery directory exists, then starts a DirectoryObserver on every
 * existing watched directory and on each of its subdirectories. The observers are started
 * synchronously, and the work reports success right away, while the observers stay registered in a
 * shared static list.
 */
package com.example.mediarecoveryapp.services;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import storage.RecoveryPaths;

import workers.DirectoryObserver;

public final class FileObserverWorker extends CoroutineWorker {
    public final String tag = "FileObserverWorker";

    public FileObserverWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Log.d(tag, "Starting work...");
        File recoveryDir = RecoveryPaths.recoveryDir;

        // mkdirs also creates missing parents; its result is only logged, and the loop below runs
        // even if creation failed.
        if (!recoveryDir.exists()) {
            boolean dirCreated = recoveryDir.mkdirs();
            Log.d(tag, "Created WA Media Recovery directory: " + dirCreated);
        }

        List<String> mainMonitoredDirs = RecoveryPaths.watchedDirs;
        for (String dirPath : mainMonitoredDirs) {
            File mainDir = new File(dirPath);
            if (mainDir.exists()) {
                Log.d(tag, "Directory exists: " + dirPath);
                watchDirectories(mainDir, recoveryDir);
            } else {
                Log.d(tag, "Directory does not exist: " + dirPath);
            }
        }
        // Success is returned as soon as the observers are started; any watching happens after the
        // work has finished.
        return ListenableWorker.Result.success();
    }
    /**
     * Walks the tree depth-first, starting one observer per directory; only directories present at
     * call time are covered.
     */
    public final void watchDirectories(File directory, File recoveryDir) {
        DirectoryObserver fileObserver = new DirectoryObserver(directory, recoveryDir, this, directory.getAbsolutePath());
        fileObserver.startWatching();
        // The static active list keeps a reference to every observer started here.
        DirectoryObserver.active.add(fileObserver);

        Log.d(tag, "Started watching directory: " + directory.getAbsolutePath());
        File[] subdirs = directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });  // Filter only subdirectories
        // listFiles returns null on an I/O error or when the path is not a readable directory,
        // which ends the recursion for that branch.
        if (subdirs != null) {
            for (File subdir : subdirs) {
                watchDirectories(subdir, recoveryDir);
            }
        }
    }
}
