/*
 * Parcelable pairing a name with a list of items, written as field 1 (items) and field 2 (name)
 * inside a header block. The constructor takes the name first, but on the wire the list comes
 * first; ParcelCreator(7) reads it back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import creators.ParcelCreator;

import parcel.ParcelableBase;

import writer.ParcelWriter;

public final class ItemListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelCreator(7);
    public final List items;
    public final String name;

    public ItemListParcel(String name, ArrayList items) {
        this.items = items;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.finishHeader(parcel, header);
    }
}
