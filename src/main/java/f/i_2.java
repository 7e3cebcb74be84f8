package f;

/** Dialog type under an app/obfuscated name (shim); members in f.h0_2. */
public interface i_2 extends f.h0_2 {
}
