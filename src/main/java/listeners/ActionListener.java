/*
 * Callback that a screen invokes when its single action fires.
 */
package listeners;

/** A screen's action callback (RecoverImageFragment, RecoveredMediaFragment). */
public interface ActionListener {
    void onAction();
}
