package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import lib.common.data.Preconditions;

/**
 * 视频
 */

@Entity(tableName = "tb_res_video")
public final class Video extends Resource {
    @ColumnInfo(name = "prev_url")
    public String prevUrl;

    public Video(int id, int catId, String prev_url, String res_url) {
        super(id, catId, res_url);
        this.prevUrl = prev_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeInt(this.getCatId());
        dest.writeString(this.prevUrl);
        dest.writeString(this.getResUrl());
        dest.writeString(this.getTitle());
        dest.writeString(this.getName());
        dest.writeLong(this.getSize());
        dest.writeInt(this.isTop() ? 1 : 0);
        dest.writeInt(this.getLockType());
        dest.writeDouble(this.getPrice());
        dest.writeInt(this.getAuthorId());
        dest.writeString(this.getAuthorNick());
        dest.writeString(this.getAuthorPortrait());
        dest.writeString(this.getDescription());
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public Video(Parcel in) {
        this(in.readInt(), in.readInt(), checkNotNull(in.readString()), checkNotNull(in.readString()));
        this.setTitle(in.readString());
        this.setName(in.readString());
        this.setSize(in.readLong());
        this.setTop(1 == in.readInt());
        this.setLockType(in.readInt());
        this.setPrice(in.readDouble());
        this.setAuthorId(in.readInt());
        this.setAuthorNick(in.readString());
        this.setAuthorPortrait(in.readString());
        this.setDescription(in.readString());
    }

    public static final Creator<app.data.model.Video> CREATOR = new Creator<app.data.model.Video>() {
        @Override
        public app.data.model.Video createFromParcel(Parcel source) {
            return new app.data.model.Video(source);
        }

        @Override
        public app.data.model.Video[] newArray(int size) {
            return new app.data.model.Video[size];
        }
    };

    private static String checkNotNull(String res_url) {
        Preconditions.checkNotNull(res_url);
        return res_url;
    }
}
