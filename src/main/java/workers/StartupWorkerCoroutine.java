package workers;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.content.Context;

import com.example.mediarecoveryapp.services.FileObserverWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Started by FileObserverService.onCreate: enqueues FileObserverWorker once (unique work, so a restart does not add a second). */
public final class StartupWorkerCoroutine implements Function2<Object, Object, Object> {
    public static final String WORK_NAME = "FileObserverWorker";
    public final Context service;

    public StartupWorkerCoroutine(Context service, Object completion) {
        this.service = service;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        WorkManager.getInstance(service).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(FileObserverWorker.class));
        return Unit.INSTANCE;
    }
}
