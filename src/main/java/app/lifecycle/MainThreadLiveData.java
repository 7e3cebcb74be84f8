/*
 * Compares the calling thread's Looper with the main Looper to choose between setValue and
 * postValue for one shared LiveData.
 */
package app.lifecycle;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

/** MutableLiveData that can be updated from any thread: update sets the value on the main thread, posts it from any other. */
public class MainThreadLiveData<T> extends MutableLiveData<T> {
    public MainThreadLiveData() {
    }

    /** Sets the value on the main thread, posts it from any other. */
    public void update(T value) {
        // myLooper is null on threads without a Looper, and null never equals the main Looper, so
        // those threads post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
