// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consent;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import consentimpl.ConsentStore;
import consentimpl.ExecutorHolder;
import consentimpl.FormStore;
import consentimpl.PreparedRequest;
import consentimpl.RequestFactory;
import network.RequestSender;

/** Runs consent info updates; the request answers "not required" without a network call. */
public final class ConsentUpdater {
    public final Object application;
    public final Object requestFactory = new RequestFactory();
    public final Object sender = new RequestSender();
    public final Object store;
    public final Object forms = new FormStore();
    public final Object executors;
    public final Object mainHandler = new Handler(Looper.getMainLooper());
    public final Object executor;

    public ConsentUpdater(Context context) {
        application = (Application) context.getApplicationContext();
        store = new ConsentStore(context);
        Executor main = ((Handler) mainHandler)::post;
        executors = new ExecutorHolder(main);
        executor = main;
    }

    public PreparedRequest prepare(PreparedRequest request) {
        return request;
    }
}
