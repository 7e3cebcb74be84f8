/*
 * A callback that, when invoked, moves the fragment's navigation back up one level through its
 * NavController. The kind field is stored but invoke never reads it, so every kind behaves the
 * same.
 */
package actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back from a WhatsApp screen (kind 12 the WhatsApp screen, 8 a chat's detail): up in the navigation. */
public final class ClickAction implements Function0<Unit> {
    public final Fragment fragment;
    public final int kind;

    public ClickAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
