package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;

public final class KeyValue implements Parcelable {

    public String key;
    public String value;

    @NonNull
    @Override
    public String toString() {
        return StringKeys.get("") + value;
    }

    public final String getValue() {
        return value;
    }

    public final String getKey() {
        return key;
    }

    public final void setValue(String s) {
        value = s;
    }

    public final void setKey(String value) {
        key = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(1);
        parcel.writeString(key);
        parcel.writeString(value);
    }

    public static final Creator<KeyValue> CREATOR = new KeyValueCreator();

    public static final class KeyValueCreator implements Creator<KeyValue> {

        public final KeyValue createFromParcel(Parcel parcel) {
            parcel.readInt();
            KeyValue keyValue = new KeyValue();
            keyValue.key = parcel.readString();
            keyValue.value = parcel.readString();
            return keyValue;
        }

        public final KeyValue[] newArray(int size) {
            return new KeyValue[size];
        }
    }
}
