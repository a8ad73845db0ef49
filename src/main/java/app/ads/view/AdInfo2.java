package app.ads.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

public class AdInfo2
        implements Cloneable, Parcelable, Comparable<AdInfo2> {

    public long time;
    public String name, title;
    public int width, type;

    public AdInfo2() {
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return name;
    }

    public String getName() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String name) {
        this.name = name;
    }

    public void setName(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDate(Date date) {
    }

    @Override
    public AdInfo2 clone() {
        AdInfo2 clone = null;
        try {
            clone = (AdInfo2) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public int compareTo(@NonNull AdInfo2 other) {
        return other.width - width;
    }

//PARCELABLE

    public AdInfo2(Parcel in) {
        this.time = in.readLong();
        this.name = in.readString();
        this.title = in.readString();
        this.width = in.readInt();
        this.type = in.readInt();
    }

    public static final Creator<AdInfo2> CREATOR = new Creator<AdInfo2>() {
        @Override
        public AdInfo2 createFromParcel(Parcel in) {
            return new AdInfo2(in);
        }

        @Override
        public AdInfo2[] newArray(int size) {
            return new AdInfo2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(width);
        dest.writeInt(type);
    }

    // A media folder as the album query fills it: its first item's path, bucket id and display name.
    public String path;
    public long bucketId;
    public String coverPath;

    public void setPath(String path) {
        this.path = path;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    /** The folder's (bucket's) display name. */
    public String getFolderName() {
        return coverPath;
    }

    /** The bucket's id (the album list's key). */
    public long getId() {
        return bucketId;
    }

    /** The bucket's cover: its first item's path. */
    public String getThumbnail() {
        return path;
    }

    /** The bucket's name as the album list shows it. */
    public String getDateText() {
        return getFolderName();
    }
}
