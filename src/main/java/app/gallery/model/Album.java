package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Album implements Parcelable {
    public int id;
    public ArrayList<Bounds> regions;
    public float offsetX;
    public float offsetY;
    public int orientation;
    public float pivotX;
    public float scale;
    public float translateX;
    public float translateY;
    public ArrayList<MediaInfo> items;

    public Album(Parcel in) {
        id = in.readInt();
        items = in.createTypedArrayList(MediaInfo.CREATOR);
        regions = in.createTypedArrayList(Bounds.CREATOR);
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        orientation = in.readInt();
        pivotX = in.readFloat();
        scale = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeTypedList(items);
        dest.writeTypedList(regions);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeInt(orientation);
        dest.writeFloat(pivotX);
        dest.writeFloat(scale);
        dest.writeFloat(translateX);
        dest.writeFloat(translateY);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
