/*
 * Parcelable metadata entry holding a string key, a raw byte value and two int indicators.
 * writeToParcel and the Parcel constructor must keep the same field order: key, value, type,
 * locale. The public constructor takes the two ints first. Equality covers all four fields and
 * compares the byte array by content.
 */
package app.media.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import a6.MetadataEntry;

import com.google.android.gms.internal.ads.sv;

import java.util.Arrays;

import x6.Util;

public final class MdtaMetadataEntry implements MetadataEntry {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR =
            new android.support.v4.media.a_2(23);
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public MdtaMetadataEntry(int typeIndicator, int localeIndicator, String key, byte[] value) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.localeIndicator = localeIndicator;
    }
    public int describeContents() {
        return 0;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MdtaMetadataEntry.class != obj.getClass()) {
            return false;
        }
        MdtaMetadataEntry other = (MdtaMetadataEntry) obj;
        return this.key.equals(other.key)
                && Arrays.equals(this.value, other.value)
                && this.typeIndicator == other.typeIndicator
                && this.localeIndicator == other.localeIndicator;
    }
    public final int hashCode() {
        int result = sv.n(this.key, 527, 31);
        // Starts from sv.n's result for the key, then folds in the content hash of value and each
        // indicator with factor 31.
        return ((((Arrays.hashCode(this.value) + result) * 31 + this.typeIndicator) * 31) + this.localeIndicator);
    }
    /**
     * Shows only the key and leaves out the value bytes and indicators.
     */
    public final String toString() {
        String k = this.key;
        return "mdta: key=" + k;
    }
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeByteArray(this.value);
        dest.writeInt(this.typeIndicator);
        dest.writeInt(this.localeIndicator);
    }
    public MdtaMetadataEntry(Parcel p) {
        int i = Util.SDK_INT;
        this.key = p.readString();
        this.value = p.createByteArray();
        this.typeIndicator = p.readInt();
        this.localeIndicator = p.readInt();
    }}
