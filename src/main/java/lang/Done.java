package lang;

/** kotlin.Unit under an app/obfuscated name (shim): the one value of a block that returns nothing. */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
