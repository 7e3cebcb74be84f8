package app.recovery3;

import android.content.Context;

import app.coroutines.MigrationTask;
import app.coroutines.PersistentStore;
import app.coroutines.StoreCorruptionHandler;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.measurement.x4_2;

import functions.SingleArgFunction;

import java.util.List;

import properties.PropertyReference;

import q8.DefaultCorruptionHandler;

import kotlinx.coroutines.CoroutineScope;

import u0.FileCorruptionHandler;

import w0.PreferenceStore;
import w0.ProduceFileAdapter;

public final class PreferencesDataStoreDelegate {
    public volatile PreferenceStore INSTANCE;
    public final Object lock;
    public final String name;
    public final FileCorruptionHandler corruptionHandler;
    public final SingleArgFunction migrationsProvider;
    public final CoroutineScope scope;

    public PreferencesDataStoreDelegate(String name, FileCorruptionHandler corruptionHandler, SingleArgFunction migrationsProvider, CoroutineScope scope) {
        kb1.g("name", name);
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
        kb1.g("thisRef", context);
        kb1.g("property", property);
        PreferenceStore store = this.INSTANCE;
        if (store == null) {
            synchronized (lock) {
                if (this.INSTANCE == null) {
                    Context applicationContext = context.getApplicationContext();
                    StoreCorruptionHandler handler = this.corruptionHandler;
                    SingleArgFunction provider = this.migrationsProvider;
                    kb1.f("applicationContext", applicationContext);
                    List migrations = (List) provider.invoke(applicationContext);
                    CoroutineScope storeScope = this.scope;
                    ActionTask actionTask = new ActionTask(applicationContext, 0, this);
                    kb1.g("migrations", migrations);
                    kb1.g("scope", storeScope);
                    ProduceFileAdapter produceFile = new ProduceFileAdapter(actionTask, 0);
                    StoreCorruptionHandler storeHandler = handler == null ? new DefaultCorruptionHandler() : handler;
                    List initTasks = x4_2.s(new MigrationTask(migrations, null));
                    PersistentStore persistentStore = new PersistentStore(produceFile, initTasks, storeHandler, storeScope);
                    this.INSTANCE = new PreferenceStore(persistentStore);
                }
                store = this.INSTANCE;
                kb1.e(store);
            }
        }
        return store;
    }
}
