/*
 * Lazily builds one PreferenceStore per delegate instance and returns that same store on every
 * later call. getValue takes a Context as its receiver and, on first use, resolves the application
 * context and asks migrationsProvider for the migration list. It wraps an ActionTask in a
 * ProduceFileAdapter as the file source, falls back to DefaultCorruptionHandler when no handler
 * was given, and hands everything to a PersistentStore. Creation uses double-checked locking on
 * lock, with INSTANCE as the shared published result.
 */
package app.recovery;

import android.content.Context;

import app.coroutines.MigrationTask;
import app.coroutines.PersistentStore;
import app.coroutines.StoreCorruptionHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import properties.PropertyReference;

import q8.DefaultCorruptionHandler;

import kotlinx.coroutines.CoroutineScope;

import u0.FileCorruptionHandler;

import w0.PreferenceStore;
import w0.ProduceFileAdapter;

public final class PreferencesDataStoreDelegate {
    /**
     * This field is volatile so that the unlocked read in getValue sees a fully constructed store
     * once another thread has set it.
     */
    public volatile PreferenceStore INSTANCE;
    public final Object lock;
    public final String name;
    public final FileCorruptionHandler corruptionHandler;
    /**
     * It is called once, under the lock, with the application context, and its result is cast to
     * List.
     */
    public final Function1 migrationsProvider;
    public final CoroutineScope scope;

    public PreferencesDataStoreDelegate(String name, FileCorruptionHandler corruptionHandler, Function1 migrationsProvider, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * Creates the store once, on the application context, and returns it on every later call.
     */
    public final PreferenceStore getValue(Object thisRef, PropertyReference property) {
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The field is read into a local so the fast path does only one volatile read.
        PreferenceStore store = this.INSTANCE;
        if (store == null) {
            synchronized (lock) {
                // The null check is repeated because another thread may have built the store
                // between the outer check and acquiring the lock.
                if (this.INSTANCE == null) {
                    // The store is built from the long-lived application context, not from
                    // whichever context first asked for it.
                    Context applicationContext = context.getApplicationContext();
                    StoreCorruptionHandler handler = this.corruptionHandler;
                    Function1 provider = this.migrationsProvider;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) provider.invoke(applicationContext);
                    CoroutineScope storeScope = this.scope;
                    ActionTask actionTask = new ActionTask(applicationContext, 0, this);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(storeScope, "scope");
                    ProduceFileAdapter produceFile = new ProduceFileAdapter(actionTask, 0);
                    // A null corruptionHandler given to the constructor is replaced here rather
                    // than rejected.
                    StoreCorruptionHandler storeHandler = handler == null ? new DefaultCorruptionHandler() : handler;
                    // All the migrations run as one initialization task, which PersistentStore
                    // receives as a single-element list.
                    List initTasks = CollectionsKt.listOf(new MigrationTask(migrations, null));
                    PersistentStore persistentStore = new PersistentStore(produceFile, initTasks, storeHandler, storeScope);
                    this.INSTANCE = new PreferenceStore(persistentStore);
                }
                // The field is read again after the block, whether this thread or an earlier one
                // created the store.
                store = this.INSTANCE;
                Intrinsics.checkNotNull(store);
            }
        }
        return store;
    }
}
