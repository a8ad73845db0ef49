package app.model.entity;

import android.os.Parcel;

import androidx.room.ColumnInfo;

import app.ads.util.StringKeys;

import core.lang.internal.Preconditions;

public final class LinkedResourceItem extends ResourceItem {

    @ColumnInfo(name = "prev_url")
    public String prevUrl;

    public final String getPrevUrl() {
        return prevUrl;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + getId() + StringKeys.decode("") + getCategoryId() + StringKeys.decode("") + prevUrl + StringKeys.decode("") + getResUrl() + StringKeys.decode("") + super.toString() + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getId());
        out.writeInt(getCategoryId());
        out.writeString(prevUrl);
        out.writeString(getResUrl());
        out.writeString(getTitle());
        out.writeString(getName());
        out.writeLong(getSize());
        out.writeInt(isTop() ? 1 : 0);
        out.writeInt(getLockType());
        out.writeDouble(getPrice());
        out.writeInt(getAuthorId());
        out.writeString(getAuthorNick());
        out.writeString(getAuthorPortrait());
        out.writeString(getDescription());
        out.writeString(getXunfeiId());
    }

    public static final Creator<LinkedResourceItem> CREATOR = new Creator<LinkedResourceItem>() {
        public LinkedResourceItem createFromParcel(Parcel in) {
            return new LinkedResourceItem(in);
        }

        public LinkedResourceItem[] newArray(int size) {
            return new LinkedResourceItem[size];
        }
    };

    public LinkedResourceItem(Parcel in) {
        this(in.readInt(), in.readInt(), checkNotNull(in.readString()), checkNotNull(in.readString()));
        setTitle(in.readString());
        setName(in.readString());
        setSize(in.readLong());
        setTop(1 == in.readInt());
        setLockType(in.readInt());
        setPrice(in.readDouble());
        setAuthorId(in.readInt());
        setAuthorNick(in.readString());
        setAuthorPortrait(in.readString());
        setDescription(in.readString());
        setXunfeiId(in.readString());
    }

    private static String checkNotNull(String str) {
        Preconditions.checkNotNull(str);
        return str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LinkedResourceItem(int i, int i2, String str, String str2) {
        super(i, i2, str2);
        prevUrl = str;
    }

    // Values of the detailed wallpaper entry (ClassifyPageSource.parseItemDetailed).
    @androidx.room.Ignore
    public String thumbUrl;
    @androidx.room.Ignore
    public int width;
    @androidx.room.Ignore
    public String color;
    @androidx.room.Ignore
    public boolean premium;
    @androidx.room.Ignore
    public int rank;
    @androidx.room.Ignore
    public double ratio;
    @androidx.room.Ignore
    public long createdAt;

    public boolean isPaid() {
        return premium;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.prevUrl = previewUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setAuthor(String author) {
        setAuthorNick(author);
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /** The wallpaper file itself is the resource's url. */
    public final String getDownloadUrl() {
        return getResUrl();
    }

    public final String getFileName() {
        return getName();
    }
}
