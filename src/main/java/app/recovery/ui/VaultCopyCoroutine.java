package app.recovery.ui;

import android.widget.Toast;

import app.recovery2.ProgressDialog;
import com.example.mediarecoveryapp.fragments.LockerFragment;
import database.AppState;

public final class VaultCopyCoroutine extends ad.f_2 implements gd.p_2 {

    public final LockerFragment fragment;

    public VaultCopyCoroutine(LockerFragment lockerFragment, yc.d_2 continuation) {
        super(2, continuation);
        this.fragment = lockerFragment;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 continuation) {
        LockerFragment lockerFragment = this.fragment;
        return new VaultCopyCoroutine(lockerFragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        VaultCopyCoroutine vaultCopyCoroutine = (VaultCopyCoroutine) a((qd.a0_2) obj, (yc.d_2) obj2);
        vc.i_2 unit = vc.i_2.a;
        vaultCopyCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        com.google.android.gms.internal.measurement.r0_2.q(obj);
        int defaultTabIndex = LockerFragment.DEFAULT_TAB_INDEX;
        LockerFragment lockerFragment = this.fragment;
        ((ProgressDialog) lockerFragment.lazyProgressDialog.getValue()).dismiss();
        Toast.makeText(lockerFragment.Q(), "Files copied to vault", 0).show();
        lockerFragment.lastTab = 0;
        lockerFragment.selectedCount = 0;
        vc.h_2 lazyDatabase = lockerFragment.lazyPresenter;
        ((AppState) lazyDatabase.getValue()).imageDao().deleteAll();
        ((AppState) lazyDatabase.getValue()).videoDao().deleteAll();
        ((AppState) lazyDatabase.getValue()).audioDao().deleteAll();
        ((AppState) lazyDatabase.getValue()).documentDao().clearAll();
        return vc.i_2.a;
    }
}
