/*
 * Looks up a view model from the owner that the OwnerProducer gives, so screens sharing that owner
 * get the same instance. Kind 3 returns the AppViewModel; every other kind returns the
 * WAViewModel.
 */
package screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import appstate.AppViewModel;
import kotlin.jvm.functions.Function0;
import viewmodels.WAViewModel;

/** Resolves a WhatsApp screen's view model from the owner: kinds 0 (detail, which also selects its "user"), 1 (chats), 2 (screen): WAViewModel; 3: AppViewModel. */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final OwnerProducer owner;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, OwnerProducer owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelProvider provider = new ViewModelProvider(owner.invoke());
        if (kind == 3) {
            return provider.get(AppViewModel.class);
        }
        WAViewModel model = provider.get(WAViewModel.class);
        Bundle args = fragment.getArguments();
        // Only kind 0 reads its arguments. If "user" holds a name, that name goes into model.user;
        // missing arguments leave the current user unchanged.
        if (kind == 0 && args != null && args.getString("user") != null) {
            model.user.setValue(args.getString("user"));
        }
        return model;
    }
}
