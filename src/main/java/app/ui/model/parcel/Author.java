package app.ui.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class Author implements Parcelable {
    public String ownerName;
    public String ownerId;
    public String ownerUrl;
    public int level = 2;

    public Author() {
    }

    public Author(Parcel parcel) {
        ownerName = parcel.readString();
        ownerId = parcel.readString();
        ownerUrl = parcel.readString();
        level = parcel.readInt();
    }

    public Author(JSONObject jo) {
        ownerName = jo.optString(StringKeys.decode(""));
        ownerId = jo.optString(StringKeys.decode(""));
        ownerUrl = jo.optString(StringKeys.decode(""));
        level = jo.optInt(StringKeys.decode(""), 2);
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel in) {
            return new Author(in);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ownerName);
        parcel.writeString(ownerId);
        parcel.writeString(ownerUrl);
        parcel.writeInt(level);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(ownerName) && !TextUtils.equals(StringKeys.decode(""), ownerName);
    }
}
