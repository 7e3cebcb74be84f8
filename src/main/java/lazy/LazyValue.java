package lazy;

/** kotlin.Lazy under an app name (shim); same as vc.h_2. */
public class LazyValue extends vc.h_2 {
    public LazyValue(kotlin.jvm.functions.Function0<?> initializer) {
        super(initializer);
    }
}
