/*
 * Supplies the host activity as the view-model owner, so every WhatsApp screen in that activity
 * gets the same view-model instances. requireActivity throws if the fragment is detached.
 */
package screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The owner of the WhatsApp screens' view models: the activity, so the chat list, its detail and the tabs share them. */
public final class OwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Fragment fragment;
    public final int kind;

    public OwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return fragment.requireActivity();
    }
}
