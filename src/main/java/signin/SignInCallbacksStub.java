/*
 * Receives sign-in callback transactions over Binder and decodes each one's arguments from the
 * incoming parcel. onTransact hands every code to dispatchTransact, which checks the interface
 * token, reads the parcels for the code, rejects leftover bytes and writes an empty success reply.
 * Only code 8 acts on its data, posting the decoded response to the handler of the
 * SignInCallbackHandler this object must be. Codes 3, 4, 6, 7 and 9 are read and then dropped.
 */
package signin;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.billing2.ServiceTimeoutTask;

import api.SignInCallbackHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.sv;

import connection.ConnectionStatus;

import reader.ParcelReader;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks, IInterface {
    public SignInCallbacksStub() {
        // Registers this object under the ISignInCallbacks descriptor, so queryLocalInterface in
        // the same process returns it directly.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above the last user transaction code are left to Binder itself
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // If Binder does not handle a system code, control falls into the switch and ends at
            // default, returning false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the incoming parcel does not start with this interface's
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 3:
                {
                    ConnectionStatus connectionStatus = (ConnectionStatus) ParcelReader.read(data, ConnectionStatus.CREATOR);
                    ActivityResultParcel activityResult = (ActivityResultParcel) ParcelReader.read(data, ActivityResultParcel.CREATOR);
                    break;
                }
            case 4:
            case 6:
                {
                    Status status = (Status) ParcelReader.read(data, Status.CREATOR);
                    break;
                }
            case 7:
                {
                    Status status = (Status) ParcelReader.read(data, Status.CREATOR);
                    GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                    break;
                }
            case 8:
                {
                    SignInResponseParcel response = (SignInResponseParcel) ParcelReader.read(data, SignInResponseParcel.CREATOR);
                    // Checked before posting, so a malformed call fails on the binder thread
                    // instead of passing on a partial response.
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException(sv.r("Parcel data not fully consumed, unread size: ",
                                dataAvail));
                    }
                    // Requires this stub to be a SignInCallbackHandler; any other subclass throws
                    // ClassCastException here.
                    SignInCallbackHandler callbacks = (SignInCallbackHandler) this;
                    ServiceTimeoutTask task = new ServiceTimeoutTask(callbacks, 26, response);
                    // The work moves to the handler's thread, and the reply is written without
                    // waiting for it.
                    callbacks.handler.post(task);
                    reply.writeNoException();
                    return handled;
                }
            case 9:
                {
                    ItemListParcel itemList = (ItemListParcel) ParcelReader.read(data, ItemListParcel.CREATOR);
                    break;
                }
            default:
                return false;
        }
        // Shared tail for codes 3, 4, 6, 7 and 9. Their values are discarded, but reading them
        // still checks the layout, and leftover bytes raise BadParcelableException.
        int dataAvail = data.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(sv.r("Parcel data not fully consumed, unread size: ", dataAvail));
        }
        reply.writeNoException();
        return handled;
    }
}
