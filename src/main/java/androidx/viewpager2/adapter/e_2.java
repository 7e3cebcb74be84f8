package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/** FragmentStateAdapter under its obfuscated name (shim): a = getItemCount. */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentActivity activity) {
        super(activity);
    }

    public e_2(Fragment fragment) {
        super(fragment);
    }

    public e_2(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
    }

    public abstract int a();

    @Override
    public final int getItemCount() {
        return a();
    }
}
