/*
 * Gives subclasses a fresh AppComponents on each call, built on the application context so nothing
 * it creates keeps a reference to this activity.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens of this family: gives them the app components. */
public abstract class AppComponentsActivity extends AppCompatActivity {
    public AppComponents getAppComponents() {
        return new AppComponents(getApplicationContext());
    }
}
