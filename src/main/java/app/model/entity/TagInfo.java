package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.util.StringKeys;

import core.lang.internal.ConstructorMarker;
import core.lang.internal.Preconditions;

public final class TagInfo implements Parcelable {

    public final int id;

    public final String tagName;

    public final String tagValue;

    public boolean selected;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(tagName);
        out.writeString(tagValue);
    }

    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        public TagInfo createFromParcel(Parcel in) {
            return new TagInfo(in);
        }

        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };

    public TagInfo(Parcel in) {
        this(in.readInt(), checkString(in.readString()), in.readString());
    }

    private static String checkString(String str){
        Preconditions.checkNotNull(str);
        return str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getId() {
        return id;
    }

    public final String getTagName() {
        return tagName;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean z) {
        selected = z;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + id + StringKeys.decode("") + tagName + StringKeys.decode("") + tagValue + StringKeys.decode("");
    }

    public TagInfo(int i, String str, String str2) {
        id = i;
        tagName = str;
        tagValue = str2;
    }

    // Default-argument constructor: bit 4 of the mask leaves tagValue null.
    public TagInfo(int i, String str, String str2, int mask, ConstructorMarker marker) {
        this(i, str, (mask & 4) != 0 ? null : str2);
    }

    public Object getCover() {
        return null;
    }

    public Object getTitle() {
        return null;
    }
}
