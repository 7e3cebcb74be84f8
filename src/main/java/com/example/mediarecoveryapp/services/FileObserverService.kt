/*
 * Runs a foreground service that keeps directory observers running and prepares the recovery
 * folder. onCreate creates the recovery directory if needed and starts the startup coroutine.
 * onStartCommand posts the notification, enters the foreground and restarts the listed observers.
 * onDestroy stops them and empties the list.
 */
package com.example.mediarecoveryapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.FileObserver
import android.os.IBinder
import android.util.Log

import com.example.mediarecoveryapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R

import androidx.core.app.NotificationCompat

import java.util.ArrayList

import workers.DirectoryObserver
import workers.StartupWorkerCoroutine

import storage.RecoveryPaths

import kotlinx.coroutines.Dispatchers

class FileObserverService : Service() {
    /** The observers FileObserverWorker starts; held for the whole process so they are not collected. */
    @JvmField
    val observers = DirectoryObserver.active
    @JvmField
    val channelId = "file_observer_channel"
    @JvmField
    val notificationId = 1

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("FileObserverService", "Service onCreate called")
        val waMediaRecoveryDir = RecoveryPaths.recoveryDir
        // If mkdirs fails it returns false, which is only logged, and startup continues anyway.
        if (!waMediaRecoveryDir.exists()) {
            val created = waMediaRecoveryDir.mkdirs()
            Log.d("FileObserverService", "Creating WA Media Recovery directory: $created")
        }

        // The startup work runs on the IO dispatcher, so onCreate does not wait for it. The scope
        // is not tied to the service, so onDestroy does not cancel it.
        CoroutineScope(Dispatchers.IO).launch(block = StartupWorkerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each observer is stopped before the list is cleared, so nothing is left to restart until
        // new observers are added.
        observers.forEach {
            it.stopWatching()
            Log.d("FileObserverService", "Stopped watching directory: $it")
        }
        observers.clear()
        Log.d("FileObserverService", "File observers stopped watching")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("FileObserverService", "Service onStartCommand called")

        // Notification channels exist only from Android O. Creating a channel with an id that
        // already exists changes nothing, so running this on every start is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "File Observer Service", NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        // Android 12 and later require FLAG_IMMUTABLE here. Tapping the notification opens
        // MainActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setContentTitle("File Observer Service")
        builder.setContentText("Monitoring file changes")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()

        // From Android 14, startForeground must be given a foreground service type.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(notificationId, notification)
        }

        // An observer that already watches ignores a second startWatching, so no "already running" check is needed.
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.startWatching()
                Log.d("FileObserverService", "Started watching directory: $it")
            }
            Log.d("FileObserverService", "File observers started watching")
        }
        // START_STICKY lets the system recreate the service after killing it and call this method
        // again with a null intent, which this method never reads.
        return Service.START_STICKY
    }
}
