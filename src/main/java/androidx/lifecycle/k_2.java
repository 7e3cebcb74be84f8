package androidx.lifecycle;

/** MutableLiveData under an obfuscated name (shim); members in c0_2. */
public class k_2<T> extends c0_2<T> {
    public k_2() {
    }

    public k_2(T value) {
        super(value);
    }
}
