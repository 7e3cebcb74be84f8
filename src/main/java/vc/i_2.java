package vc;

/** kotlin.Unit under an app/obfuscated name (shim): the one value of a block that returns nothing. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
