package activity;

import callbacks.MainCallback;

import com.example.mediarecoveryapp.activities.MainActivity;

/**
 * Drawer drag-state listener: when a drag or slide ends, the home controls follow the menu state.
 */
public final class MainActivityCallback implements MainCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDragStart() {
    }

    @Override
    public final void onDragEnd(boolean isMenuOpened) {
        activity.setHomeControlsDisabled(isMenuOpened);
    }
}
