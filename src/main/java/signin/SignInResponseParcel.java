/*
 * Parcelable for a sign-in response: an int code, a ConnectionStatus and a ResponsePayload,
 * written as fields 1, 2 and 3 inside a header block. SignInCallbacksStub reads it through this
 * CREATOR, ParcelCreator(9), for transaction code 8 and forwards it to the callback handler.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.ResponsePayload;

import connection.ConnectionStatus;

import creators.ParcelCreator;

import parcel.ParcelableBase;

import writer.ParcelWriter;

public final class SignInResponseParcel extends ParcelableBase {
    public static final Parcelable.Creator<SignInResponseParcel> CREATOR = new ParcelCreator(9);
    public final int code;
    public final ConnectionStatus connectionResult;
    public final ResponsePayload extra;

    public SignInResponseParcel(int code, ConnectionStatus connectionResult, ResponsePayload extra) {
        this.code = code;
        this.connectionResult = connectionResult;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
