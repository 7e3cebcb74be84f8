/*
 * Binds a remote IBinder to the ISignInService descriptor; all behaviour is inherited from t9_2.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.ads.t9_2;

public final class SignInServiceProxy extends t9_2 {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService", 1);
    }
}
