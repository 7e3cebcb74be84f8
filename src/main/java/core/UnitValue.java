package core;

/** kotlin.Unit under an app/obfuscated name (shim): the one value of a block that returns nothing. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
