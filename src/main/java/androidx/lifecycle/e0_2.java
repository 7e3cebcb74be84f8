package androidx.lifecycle;

/** MutableLiveData under an obfuscated name (shim); members in c0_2. */
public class e0_2<T> extends c0_2<T> {
    public e0_2() {
    }

    public e0_2(T value) {
        super(value);
    }
}
