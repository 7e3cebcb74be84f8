/*
 * Back action for a fragment inside a navigation host: invoke pops the current destination off the
 * nav controller's back stack.
 */
package listeners;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Back button of a screen (kind 7: the recovered-media screen): leaves it through the nav controller. */
public final class OnBackClick extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public OnBackClick(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException when the fragment has no NavController.
        // When nothing is left to pop, popBackStack returns false and the screen doesn't change.
        NavHostFragment.findNavController(fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
