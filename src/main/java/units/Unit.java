package units;

/** kotlin.Unit under an app/obfuscated name (shim): the one value of a block that returns nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
