package androidx.activity;

/** ComponentActivity under its obfuscated name (shim); the app's activities extend it through BaseActivity. */
public abstract class i_2 extends androidx.appcompat.app.AppCompatActivity {
}
