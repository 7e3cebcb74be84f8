package activity;

import callbacks.MainCallback;

import com.example.mediarecoveryapp.activities.MainActivity;

/**
 * Only keeps the MainActivity reference passed in.
 */
public final class MainActivityCallback implements MainCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
