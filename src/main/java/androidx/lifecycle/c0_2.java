package androidx.lifecycle;

import android.os.Looper;

/** LiveData under an obfuscated name (shim): e = observe, f = observeForever, d = getValue, g/h = set/postValue. */
public class c0_2<T> extends LiveData<T> {
    public c0_2() {
    }

    public c0_2(T value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public T d() {
        return getValue();
    }

    public void g(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }

    /** Sets the value on the main thread, posts it from any other. */
    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
