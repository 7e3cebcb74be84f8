package androidx.lifecycle;

/** MutableLiveData under an obfuscated name (shim); members in c0_2. */
public class q0_2<T> extends c0_2<T> {
    public q0_2() {
    }

    public q0_2(T value) {
        super(value);
    }
}
