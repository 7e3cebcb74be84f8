/*
 * Parcelable pairing a status code with a RequestPayload, written as fields 1 and 2 inside a
 * header block. Its CREATOR, ParcelCreator(8), reads the same numbering, so field numbers and
 * order must change together with it.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.RequestPayload;

import creators.ParcelCreator;

import parcel.ParcelableBase;

import writer.ParcelWriter;

public final class StatusResponseParcel extends ParcelableBase {
    public static final Parcelable.Creator<StatusResponseParcel> CREATOR = new ParcelCreator(8);
    public final RequestPayload payload;
    public final int statusCode;

    public StatusResponseParcel(int statusCode, RequestPayload payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
