/*
 * Value object for one file, passed between screens as a Parcelable. Its four fields are final,
 * and equals and hashCode use all four, so two items match only when size, time, name and path all
 * agree. getDate and its five alias getters all return the same date field.
 */
package com.example.mediarecoveryapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** A file found on storage or kept in the vault: size in bytes, last-modified time (ms), name, absolute path. */
public final class MediaItem implements Parcelable {
    public final long size;
    public final long date;
    public final String name;
    public final String path;

    public MediaItem(long size, long date, String name, String path) {
        this.size = size;
        this.date = date;
        this.name = name;
        this.path = path;
    }

    public long getSize() { return size; }
    public long getDate() { return date; }
    public long getTimestamp() { return date; }
    public long getLastModified() { return date; }
    public long getDateTaken() { return date; }
    public long getDateModified() { return date; }
    public String getName() { return name; }
    public String getPath() { return path; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem m = (MediaItem) o;
        return size == m.size && date == m.date && Objects.equals(name, m.name) && Objects.equals(path, m.path);
    }

    @Override
    public int hashCode() { return Objects.hash(size, date, name, path); }

    @Override
    public String toString() { return "MediaItem(size=" + size + ", date=" + date + ", name=" + name + ", path=" + path + ")"; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(size);
        out.writeLong(date);
        out.writeString(name);
        out.writeString(path);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) { return new MediaItem(in.readLong(), in.readLong(), in.readString(), in.readString()); }

        @Override
        public MediaItem[] newArray(int n) { return new MediaItem[n]; }
    };
}
