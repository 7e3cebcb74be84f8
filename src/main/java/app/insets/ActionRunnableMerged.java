/*
 * Bundles several unrelated background and UI tasks into one Runnable. kind chooses the branch in
 * run, and the five Object slots carry that branch's inputs, cast on use. The three constructors
 * fill the slots in different orders, so a caller must pair the constructor and the kind with the
 * slot layout its branch expects. The branches start an inset animation, complete a
 * foreground-work future, refresh a media player's progress each second, load an ad, request a
 * consent update, and fetch measurement user or conditional properties. Most failures are passed
 * to listeners, futures or logs rather than thrown to the caller of run.
 */
package app.insets;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.util.AdCallback;
import app.util.WorkIds;
import app.util.WorkSpec;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.measurement.v4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import adsapi.AdFormatKind;
import adsapi.AdRequestWrapper;
import adsclient.RequestParcel;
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
import foreground.ForegroundHandler;
import foreground.ForegroundIntents;
import futures.Cancelled;
import futures.ResultFuture;
import listeners.UpdateListener;
import measurement.AppInfo;
import measurement.MeasurementHub;
import measurement.MeasurementService;
import measurement.PropertyConverter;
import measurement.PropertyRequester;
import measurement.ServiceClient;
import measurement.UserPropertiesTask;
import network.RequestSender;
import processing.WorkProcessor;
import requests.ConsentRequest;
import results.ConsentResponse;
import shared.DebugOptions;
import tasks.CompositeTask;
import work.ForegroundUpdater;
import workinfo.ForegroundDetails;

// Runs one of several tasks, chosen by kind, on the values it was built with.
public final class ActionRunnable implements Runnable {
    /**
     * kind selects the branch in run; no check ties it to the constructor that was used.
     */
    public final int kind;
    /**
     * The slots are untyped, and their meaning depends on kind; each case states its own layout.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    
    /**
     * Stores the first argument in fifth and shifts the rest down one: (a, b, c, d, e) become
     * fifth=a, first=b, second=c, third=d, fourth=e.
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
     * Kind 5: the requester lands in fifth and second stays null.
     */
    public ActionRunnable(PropertyRequester requester, AtomicReference atomicReference, String str, String str2) {
        this.kind = 5;
        this.first = atomicReference;
        this.second = null;
        this.third = str;
        this.fourth = str2;
        this.fifth = requester;
    }
    
    /**
     * Stores the arguments in order; the trailing int only selects this overload.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind, int overload) {
        // With this overload the slots keep the order in which the arguments are passed, unlike
        // the first constructor, which rotates them.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    @Override
    public final void run() {
        // The cases are listed from default down to 0. The order has no effect, because each case
        // ends in break.
        switch (this.kind) {
            // Any kind without its own case fetches conditional properties. fifth is the
            // ServiceClient, first and second the two strings, third the AppInfo, and fourth the
            // receiver of the result.
            default: {
                // The list starts empty so that the finally block has something to send even after
                // a failure.
                ArrayList arrayList = new ArrayList();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ServiceClient client = (ServiceClient) fifth;
                    MeasurementService service = client.service;
                    // When the client is not connected, or a remote error occurs, the list stays
                    // empty. The finally block still sends it, so the receiver always gets an
                    // answer.
                    if (service == null) {
                        client.logger().errors.logPair((String) first, (String) second, "Failed to get conditional properties; not connected to service");
                    } else {
                        CoreUtils.checkNotNull((AppInfo) third);
                        // The service result is converted to an ArrayList before it is sent.
                        arrayList = PropertyConverter.toArrayList(service.getConditionalProperties((String) first, (String) second, (AppInfo) third));
                        // The connection is marked as used only after a successful call.
                        client.markConnectionUsed();
                    }
                } catch (RemoteException remoteException) {
                    ((ServiceClient) fifth).logger().errors.logWithError("Failed to get conditional properties; remote exception", (String) first, (String) second, remoteException);
                } finally {
                    ((ServiceClient) fifth).utils().sendList((com.google.android.gms.internal.measurement.x0_2) fourth, arrayList);
                }
                break;
            }
            case 5: {
                // Kind 5: the thread and initialization checks run before the app info is built,
                // and the task waits for a connection.
                ServiceClient client = ((MeasurementHub) ((PropertyRequester) fifth).hub).serviceClient();
                final AtomicReference atomicReference = (AtomicReference) first;
                final String s = (String) third;
                final String s2 = (String) fourth;
                // Both checks must pass before buildAppInfo runs; if either throws, no task is
                // queued.
                client.ensureWorkerThread();
                client.ensureInitialized();
                final AppInfo appInfo = client.buildAppInfo(false);
                // The caller's AtomicReference and both strings are passed to the task unchanged.
                client.runWhenConnected(new UserPropertiesTask(client, atomicReference, s, s2, appInfo));
                break;
            }
            case 4: {
                // Kind 4: a consent info update. Arguments: updater, activity, params, success
                // listener, failure listener.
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
                    // The hashed-id hint is logged unless debug options mark this as a test
                    // device.
                    if (debugOptions == null || !debugOptions.testDevice) {
                        Log.i("UserMessagingPlatform",
                                "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\""
                                + CoreUtils.hashedDeviceId((Application) updater.application) + "\") to set this as a debug device.");
                    }
                    // The request is built from the activity and params, prepared by the updater,
                    // and sent synchronously. A ConsentError from any of these steps goes to the
                    // failure listener.
                    PreparedRequest prepared = updater.prepare(((RequestFactory) updater.requestFactory).create(activity, params));
                    RequestSender sender = (RequestSender) updater.sender;
                    ConsentResponse response = new ConsentRequest(sender, prepared).send();
                    ConsentStore store = (ConsentStore) updater.store;
                    int consentStatus = response.consentStatus;
                    // Status and privacy requirement are saved with apply(), so those writes
                    // finish in the background. The form info is held in memory.
                    store.prefs.edit().putInt("consent_status", consentStatus).apply();
                    ConsentStore store2 = (ConsentStore) updater.store;
                    PrivacyOptionsStatus privacyStatus = (PrivacyOptionsStatus) response.privacyStatus;
                    // The privacy requirement is stored under its enum name.
                    store2.prefs.edit().putString("privacy_options_requirement_status", privacyStatus.name()).apply();
                    FormStore forms = (FormStore) updater.forms;
                    FormInfo formInfo = (FormInfo) response.formInfo;
                    // The success listener is queued on the executor only after all three values
                    // are stored.
                    forms.formRef.set(formInfo);
                    ((ExecutorHolder) updater.executors).executor.execute(new CompositeTask(updater, successListener, response, 11, 0));
                } catch (ConsentError error) {
                    ((Handler) updater.mainHandler).post(new ErrorPoster(failureListener, error, 0));
                } catch (RuntimeException e) {
                    // Any other runtime failure is wrapped into a ConsentError with code 1, with
                    // its stack trace in the message. Both error paths deliver on the main
                    // handler.
                    String s = "Caught exception when trying to request consent info update: "
                            .concat(String.valueOf(Log.getStackTraceString(e)));
                    ConsentError error = new ConsentError(s, 1);
                    ((Handler) updater.mainHandler).post(new ErrorPoster(failureListener, error, 1));
                }
                break;
            }
            case 3: {
                // Kind 3: a null wrapper sends a null request.
                AdRequestWrapper wrapper = (AdRequestWrapper) third;
                // A null wrapper gives a null request, with no exception.
                RequestParcel request = wrapper != null ? wrapper.request : null;
                AdCallback callback = (AdCallback) fifth;
                String adUnitId = (String) fourth;
                AdFormatKind format = (AdFormatKind) second;
                Context context = (Context) first;
                // The loader is built and started in one statement and is not kept here.
                new on(context, format, request, adUnitId, 0).P(callback);
                break;
            }
            case 2: {
                // Kind 2: refreshes a seek bar and two time labels from the player, then
                // reschedules itself one second later.
                ProgressBar seekBar = (SeekBar) first;
                RecoverAudioFragment fragment = (RecoverAudioFragment) second;
                // All player values come from the fragment's mediaPlayer field, which is reread
                // and checked before each use.
                MediaPlayer player = fragment.mediaPlayer;
                // Every read of mediaPlayer is checked. A null player ends the run with an
                // exception, which also stops the rescheduling.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The seek bar is set to the raw position in milliseconds.
                seekBar.setProgress(player.getCurrentPosition());
                TimeUnit unit = TimeUnit.MILLISECONDS;
                MediaPlayer player1 = fragment.mediaPlayer;
                if (player1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The minutes are whole minutes, rounded down by the conversion; 125000 ms gives
                // 2.
                long toMinutes = unit.toMinutes(player1.getCurrentPosition());
                MediaPlayer player2 = fragment.mediaPlayer;
                if (player2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                Object[] args = new Object[2];
                long toSeconds = unit.toSeconds(player2.getCurrentPosition());
                TimeUnit minutes = TimeUnit.MINUTES;
                // Seconds are counted after removing whole minutes: 125000 ms gives 2 minutes and
                // 125 − 120 = 5 seconds, shown as "02:05".
                long seconds = toSeconds - minutes.toSeconds(toMinutes);
                TextView elapsedView = (TextView) third;
                args[0] = toMinutes;
                args[1] = seconds;
                // %02d pads to at least two digits, and larger minute counts print in full;
                // 6000000 ms gives "100:00".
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
                Object[] args1 = new Object[2];
                // Remaining time uses the same split: duration 200000 at position 125000 leaves
                // 75000 ms, shown as "-01:15".
                long remaining = duration - player4.getCurrentPosition();
                long remainingMinutes = unit.toMinutes(remaining);
                long remainingSeconds = unit.toSeconds(remaining) - minutes.toSeconds(remainingMinutes);
                TextView remainingView = (TextView) fourth;
                args1[0] = remainingMinutes;
                args1[1] = remainingSeconds;
                String remainingText = String.format("-%02d:%02d", Arrays.copyOf(args1, 2));
                Intrinsics.checkNotNullExpressionValue(remainingText, "format(format, *args)");
                remainingView.setText(remainingText);
                ((Handler) fifth).postDelayed(this, 1000L);
                break;
            }
            case 1:
                try {
                    // Kind 1: a cancelled future skips the foreground start but is still completed
                    // with null.
                    if (!(((ResultFuture) first).value instanceof Cancelled)) {
                        String s = ((UUID) second).toString();
                        // The spec is looked up by the UUID's string form, the same string later
                        // passed to the processor.
                        WorkSpec spec = ((ForegroundUpdater) fifth).specs.getSpec(s);
                        // A missing spec, or one whose state fails this check, throws. The catch
                        // below turns that, and any other throwable, into the future's exception.
                        if (spec == null || sv.a(spec.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor is told first, then the service is started with an intent
                        // built from the spec's id.
                        ForegroundHandler processor = ((ForegroundUpdater) fifth).processor;
                        ForegroundDetails details = (ForegroundDetails) third;
                        ((WorkProcessor) processor).startForeground(s, details);
                        // The intent carries the work id taken from the spec and the same
                        // ForegroundDetails that were given to the processor.
                        Intent intent = ForegroundIntents.startIntent((Context) fourth, WorkIds.fromSpec(spec), (ForegroundDetails) third);
                        ((Context) fourth).startService(intent);
                    }
                    ((ResultFuture) first).set(null);
                } catch (Throwable e) {
                    ((ResultFuture) first).setException(e);
                }
                break;
            case 0:
                // Kind 0, posted by WindowInsetsAnimator. Start callbacks get the bounds before
                // the animator begins, so they come before the first progress update.
                InsetsAnimationHelper.dispatchOnStart((View) first, (v4_2) third);
                ((ValueAnimator) fourth).start();
                break;
        }
    }
}
