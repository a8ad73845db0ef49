/*
 * Holds four integer edges that can travel through an Android Parcel. writeToParcel writes left,
 * top, right and bottom as ints, the Parcel constructor reads them back in that same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package app.model.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ConfigBounds
 */
public class ConfigBounds implements Parcelable {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public ConfigBounds(){}
    /**
     * Reads must mirror the write order; edges 1, 2, 3, 4 are stored as 1, 2, 3, 4 and land back
     * in left, top, right, bottom.
     */
    public ConfigBounds(Parcel in){
        left=in.readInt(); top=in.readInt(); right=in.readInt(); bottom=in.readInt();
    }
    public static final Creator<ConfigBounds> CREATOR = new Creator<ConfigBounds>(){
        public ConfigBounds createFromParcel(Parcel in){ return new ConfigBounds(in); }
        public ConfigBounds[] newArray(int n){ return new ConfigBounds[n]; }
    };
    @Override public int describeContents(){ return 0; }
    @Override public void writeToParcel(Parcel out, int flags){
        out.writeInt(left); out.writeInt(top); out.writeInt(right); out.writeInt(bottom);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }
}
