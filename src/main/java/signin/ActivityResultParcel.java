/*
 * Parcelable holding an activity result code, a request code and an Intent, written as numbered
 * fields 1, 2 and 3 inside a header block. The CREATOR from ParcelCreator(6) is the reading side,
 * so field numbers must stay in step with it.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcel.ParcelableBase;

import writer.ParcelWriter;

public final class ActivityResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelCreator(6);
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultParcel(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the value finishHeader needs to close the block, so the two calls
        // must wrap all field writes.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.resultCode);
        ParcelWriter.writeInt(parcel, 2, this.requestCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
