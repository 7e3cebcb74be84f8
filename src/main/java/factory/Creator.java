package factory;

/** Kotlin Function0 under an app name (shim): create = invoke. */
public interface Creator extends gd.a_2 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
