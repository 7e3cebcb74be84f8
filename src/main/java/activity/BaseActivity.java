/*
 * Base for the app's screens. Before any resources load, it pins font scale to 1 and switches the
 * locale to the language code stored in the AppState preferences. It then shows a shared base
 * layout. The preferences object is created lazily on the first getPreferences call, which
 * attachBaseContext makes before onCreate runs.
 */
package activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import database.AppState;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Built from KIND_0, whose create() yields a AppState. getPreferences casts to that type,
     * so changing the kind breaks the cast.
     */
    public final Lazy preferencesLazy;

    public BaseActivity() {
        preferencesLazy = LazyKt.lazy(LazyInitializer.KIND_0);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The override below must be applied after super attaches the context and before anything
        // reads resources, since getResources is called further down.
        super.attachBaseContext(context);
        Resources resources;
        Configuration config = new Configuration(context != null
                && (resources = context.getResources()) != null ? resources.getConfiguration() : null);
        // Forcing fontScale to 1 keeps text the same size whatever font size the user set in
        // system settings.
        config.fontScale = 1;
        applyOverrideConfiguration(config);
        String lang = getPreferences().getPreferenceStore().sharedPreferences.getString("LANGUAGE_CODE", "");
        Intrinsics.checkNotNull(lang);
        // No language chosen yet (""): keep the device locale rather than the empty root locale.
        Locale locale = lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        // setDefault changes the default locale for the whole process, not only for this activity.
        Locale.setDefault(locale);
        Configuration config2 = new Configuration();
        config2.setLocale(locale);
        getResources().updateConfiguration(config2, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }

    public final AppState getPreferences() {
        return (AppState) preferencesLazy.getValue();
    }
}
