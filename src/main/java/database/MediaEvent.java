/*
 * Wraps postValue so any thread can send; observers see only the last pending value.
 */
package database;

import androidx.lifecycle.MutableLiveData;

/** A one-way event from a dialog to the list it came from; observers get the last value posted. */
public final class MediaEvent<T> extends MutableLiveData<T> {
    public void post(T value) {
        postValue(value);
    }
}
