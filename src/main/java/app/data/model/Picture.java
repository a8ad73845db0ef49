package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import lib.common.data.Preconditions;

/**
 * 图片
 */

@Entity(tableName = "tb_res_picture")
public final class Picture extends Resource {

    @ColumnInfo(name = "width")
    public int width;
    @ColumnInfo(name = "height")
    public int height;

    public Picture(int id, int catId, String resUrl) {
        super(id, catId, resUrl);
    }


    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeInt(this.getCatId());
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
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public Picture(Parcel in) {
        this(in.readInt(), in.readInt(), checkNotNull(in.readString()));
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
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Creator<app.data.model.Picture> CREATOR = new Creator<app.data.model.Picture>() {
        @Override
        public app.data.model.Picture createFromParcel(Parcel source) {
            return new app.data.model.Picture(source);
        }

        @Override
        public app.data.model.Picture[] newArray(int size) {
            return new app.data.model.Picture[size];
        }
    };

    private static String checkNotNull(String res_url) {
        Preconditions.checkNotNull(res_url);
        return res_url;
    }
}
