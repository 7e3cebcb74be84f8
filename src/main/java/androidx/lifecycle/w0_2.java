package androidx.lifecycle;

/** ViewModel under an obfuscated name (shim). */
public abstract class w0_2 extends ViewModel {
}
