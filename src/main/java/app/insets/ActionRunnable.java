/*
 * Packs up to five untyped values and a kind code so one Runnable type can carry different jobs,
 * and run() casts the values back according to the kind. Kind 4 sends a consent request built from
 * an activity and parameters. It saves the returned consent status, privacy-options requirement
 * and form info, then reports success through a task on the updater's executor or failure through
 * the main handler. Kind 2 refreshes a seek bar and its elapsed and remaining time labels from a
 * fragment's media player, then reposts itself. Only kinds 4 and 2 have a case in run().
 */
package app.insets;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import consent.ConsentUpdater;
import consentapi.PrivacyOptionsStatus;
import consentapi.RequestParams;
import consentimpl.ConsentError;
import consentimpl.ConsentStore;
import consentimpl.CoreUtils;
import consentimpl.ErrorPoster;
import consentimpl.ExecutorHolder;
import consentimpl.FormInfo;
import consentimpl.FormStore;
import consentimpl.PreparedRequest;
import consentimpl.RequestFactory;
import listeners.UpdateListener;
import network.RequestSender;
import requests.ConsentRequest;
import results.ConsentResponse;
import shared.DebugOptions;
import tasks.CompositeTask;

// Runs one of several tasks, chosen by kind, on the values it was built with.
public final class ActionRunnable implements Runnable {
    /**
     * What each value means and what type it has depends on kind. run() casts them, so a value of
     * the wrong type fails with ClassCastException when the task runs, not when it is built.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    
    /**
     * Takes the value for fifth first and the rest in field order. Callers must match this order,
     * since a swapped argument only shows up as a cast failure in run().
     */
    public ActionRunnable(Object fifth, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    /**
     * Takes the values in field order. The trailing int only gives this constructor a signature
     * distinct from the one above.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind, int overload) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 4: first is the updater, second the activity, third the request parameters,
            // fourth the success listener and fifth the failure listener.
            case 4: {
                ConsentUpdater updater = (ConsentUpdater) first;
                Activity activity = (Activity) second;
                RequestParams params = (RequestParams) third;
                UpdateListener successListener = (UpdateListener) fourth;
                UpdateListener failureListener = (UpdateListener) fifth;
                try {
                    if (false) {
                        throw (ConsentError) null;
                    }
                    DebugOptions debugOptions = params.debugOptions;
                    // When no debug options mark this as a test device, logs the hashed device id
                    // so it can be registered as one. The request still goes ahead either way.
                    if (debugOptions == null || !debugOptions.testDevice) {
                        Log.i("UserMessagingPlatform",
                                "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\""
                                + CoreUtils.hashedDeviceId((Application) updater.application) + "\") to set this as a debug device.");
                    }
                    // The updater's factory builds the request from the activity and parameters,
                    // and the updater prepares it. send() returns the response directly, so every
                    // step below runs with the response already in hand.
                    PreparedRequest prepared = updater.prepare(((RequestFactory) updater.requestFactory).create(activity, params));
                    RequestSender sender = (RequestSender) updater.sender;
                    ConsentResponse response = new ConsentRequest(sender, prepared).send();
                    ConsentStore store = (ConsentStore) updater.store;
                    int consentStatus = response.consentStatus;
                    // Each result is written before success is reported, so listeners run after
                    // the new consent status and privacy-options requirement are in the
                    // preferences.
                    store.prefs.edit().putInt("consent_status", consentStatus).apply();
                    ConsentStore store2 = (ConsentStore) updater.store;
                    PrivacyOptionsStatus privacyStatus = (PrivacyOptionsStatus) response.privacyStatus;
                    // The requirement is stored by enum constant name, so renaming a
                    // PrivacyOptionsStatus constant changes the stored text.
                    store2.prefs.edit().putString("privacy_options_requirement_status", privacyStatus.name()).apply();
                    FormStore forms = (FormStore) updater.forms;
                    FormInfo formInfo = (FormInfo) response.formInfo;
                    // The form info replaces whatever the form store's reference held, and only
                    // then is the success task queued on the updater's executor.
                    forms.formRef.set(formInfo);
                    ((ExecutorHolder) updater.executors).executor.execute(new CompositeTask(updater, successListener, response, 11, 0));
                } catch (ConsentError error) {
                    ((Handler) updater.mainHandler).post(new ErrorPoster(failureListener, error, 0));
                } catch (RuntimeException e) {
                    // A ConsentError from the steps above goes straight to the failure listener
                    // via the main handler. Any other runtime failure is wrapped in a ConsentError
                    // carrying the full stack trace and is posted the same way, through an
                    // ErrorPoster of kind 1.
                    String message = "Caught exception when trying to request consent info update: "
                            .concat(String.valueOf(Log.getStackTraceString(e)));
                    ConsentError error = new ConsentError(message, 1);
                    ((Handler) updater.mainHandler).post(new ErrorPoster(failureListener, error, 1));
                }
                break;
            }
            // Kind 2: first is the seek bar, second the fragment that owns the player, third the
            // elapsed label and fourth the remaining label. Fifth is the handler on which this
            // runnable reposts itself every 1000 ms, so the refresh repeats until its callbacks
            // are removed from that handler or a player read throws.
            case 2: {
                ProgressBar seekBar = (SeekBar) first;
                RecoverAudioFragment fragment = (RecoverAudioFragment) second;
                MediaPlayer player = fragment.mediaPlayer;
                // The player is read again before each use, and each read throws if the fragment's
                // player has not been set. The throw null after it is never reached.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The seek bar progress is set to the raw playback position in milliseconds.
                seekBar.setProgress(player.getCurrentPosition());
                TimeUnit unit = TimeUnit.MILLISECONDS;
                MediaPlayer player1 = fragment.mediaPlayer;
                if (player1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                long toMinutes = unit.toMinutes(player1.getCurrentPosition());
                MediaPlayer player2 = fragment.mediaPlayer;
                if (player2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                Object[] args = new Object[2];
                long toSeconds = unit.toSeconds(player2.getCurrentPosition());
                TimeUnit minutes = TimeUnit.MINUTES;
                // Keeps only the seconds within the minute. For a position of 125000 ms, toMinutes
                // gives 2 and toSeconds gives 125, so seconds is 125 - 120 = 5 and the label reads
                // 02:05.
                long seconds = toSeconds - minutes.toSeconds(toMinutes);
                TextView elapsedView = (TextView) third;
                args[0] = toMinutes;
                args[1] = seconds;
                String elapsed = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                Intrinsics.checkNotNullExpressionValue(elapsed, "format(format, *args)");
                elapsedView.setText(elapsed);
                MediaPlayer player3 = fragment.mediaPlayer;
                if (player3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                int duration = player3.getDuration();
                MediaPlayer player4 = fragment.mediaPlayer;
                if (player4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                Object[] timeArgs = new Object[2];
                // Remaining time uses the same split. With a duration of 200000 ms and a position
                // of 125000 ms, 75000 ms remain, giving 1 minute and 75 - 60 = 15 seconds, shown
                // as -01:15.
                long remaining = duration - player4.getCurrentPosition();
                long remainingMinutes = unit.toMinutes(remaining);
                long remainingSeconds = unit.toSeconds(remaining) - minutes.toSeconds(remainingMinutes);
                TextView remainingView = (TextView) fourth;
                timeArgs[0] = remainingMinutes;
                timeArgs[1] = remainingSeconds;
                String remainingText = String.format("-%02d:%02d", Arrays.copyOf(timeArgs, 2));
                Intrinsics.checkNotNullExpressionValue(remainingText, "format(format, *args)");
                remainingView.setText(remainingText);
                ((Handler) fifth).postDelayed(this, 1000L);
                break;
            }
        }
    }
}
