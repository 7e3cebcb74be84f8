package listeners;

/** A screen that takes a plain action call. */
public interface ActionListener {
    void onAction();
}
