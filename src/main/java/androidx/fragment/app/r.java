package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import android.app.Dialog;

/**
 * DialogFragment under its obfuscated name (shim): members as in a0_2, plus X = onCreateDialog, Z(theme) =
 * setStyle(STYLE_NORMAL, theme), a0 = show, W = dismiss; fields z0 = cancelable, E0 = dialog, y0 = theme.
 */
public class r extends DialogFragment {
    public Bundle D;
    public boolean b0;
    public boolean z0 = true;
    public Dialog E0;
    public int y0;
    private k1_2 viewOwner;

    public r() {
    }

    public Dialog X(Bundle savedInstanceState) {
        return null;
    }

    public final void Z(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public final void a0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void W(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        y0 = getTheme();
        Dialog dialog = X(savedInstanceState);
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    public final Context Q() {
        return requireContext();
    }

    public final d0_2 P() {
        return (d0_2) requireActivity();
    }

    public final d0_2 h() {
        return (d0_2) getActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final Resources p() {
        return getResources();
    }

    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    public final String q(int resId) {
        return getString(resId);
    }

    public final k1_2 r() {
        LifecycleOwner owner = getViewLifecycleOwner();
        if (viewOwner == null || viewOwner.owner != owner) {
            viewOwner = new k1_2(owner);
        }
        return viewOwner;
    }

    public final boolean u() {
        return isAdded();
    }

    public final void V(Intent intent) {
        startActivity(intent);
    }

    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    public void A(Bundle savedInstanceState) {
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void M(View view) {
    }

    public void D() {
    }

    public void H() {
    }

    public void I() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D = getArguments();
        A(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        D = getArguments();
        E0 = getDialog();
        View view = B(inflater, container);
        if (!z0) {
            setCancelable(false);
        }
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    @Override
    public void onPause() {
        super.onPause();
        H();
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }
}
