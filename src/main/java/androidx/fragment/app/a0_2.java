package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

/**
 * Fragment under its obfuscated name (shim): B/M/D/A/H/I = onCreateView/onViewCreated/onDestroyView/onCreate/onPause/
 * onResume, overridable; Q/P/h/k/p/l/q/r/u/V/j = requireContext/requireActivity/getActivity/getContext/getResources/
 * getLayoutInflater/getString/getViewLifecycleOwner/isAdded/startActivity/getChildFragmentManager.
 */
public class a0_2 extends Fragment {
    /** The arguments, as the code reads them. */
    public Bundle D;
    /** mCalled, written by inlined super calls; unused. */
    public boolean b0;
    private k1_2 viewOwner;

    public a0_2() {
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
        View view = B(inflater, container);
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
