package app.cache.pages.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.util.StringKeys;

import core.lang.util.Preconditions;

public final class AdLogger implements Parcelable {
    public static final Creator<AdLogger> CREATOR = new Callback2();
    public final String first;
    public final String second;

    public AdLogger(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return second;
    }
    public final String getFirst() {
        return first;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdLogger)) return false;
        AdLogger other = (AdLogger) obj;
        if (!Preconditions.equal(first, other.first)) return false;
        if (!Preconditions.equal(second, other.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (first == null ? 0 : first.hashCode());
        result = result * 31 + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + first + StringKeys.decode("") + second + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(first);
        parcel.writeString(second);
    }

    public static final class Callback2 implements Creator<AdLogger> {
        @Override
        public final AdLogger createFromParcel(Parcel parcel) {
            return new AdLogger(parcel.readString(), parcel.readString());
        }

        @Override
        public final AdLogger[] newArray(int i) {
            return new AdLogger[i];
        }
    }
}
