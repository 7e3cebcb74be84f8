package database;

import androidx.lifecycle.e0_2;

/** A one-way event from a dialog to the list it came from; observers get the last value posted. */
public final class MediaEvent<T> extends e0_2<T> {
    public void post(T value) {
        h(value);
    }
}
