/*
 * Holds one banner entry as an immutable set of name, type, enabled flag and position that can be
 * passed through an Android Parcel. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, so the two must change together. Equality and hashing cover all four
 * fields, and copy builds an equal but distinct instance.
 */
package ads.banner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public final class BannerItem implements Parcelable {
    public static final Parcelable.Creator<BannerItem> CREATOR = new Parcelable.Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel parcel) {
            return new BannerItem(parcel);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    };

    public final String name;
    public final int type;

    public final boolean enabled;

    public final int position;

    public BannerItem(String name, int type, boolean enabled, int position) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
        this.position = position;
    }

    /**
     * Reads name, type, enabled and position in writeToParcel's order, and enabled is true only
     * when the stored int is exactly 1.
     */
    public BannerItem(Parcel parcel) {
        // A missing name is read back as an empty string
        this(Objects.toString(parcel.readString(), ""), parcel.readInt(), 1 == parcel.readInt(), parcel.readInt());
    }

    public boolean equals(Object obj) {
        // TextUtils.equals compares the names without throwing on a null, and every one of the
        // four fields must match for two items to be equal.
        return (obj instanceof BannerItem) && TextUtils.equals(this.name, ((BannerItem) obj).name) && this.type == ((BannerItem) obj).type && this.enabled == ((BannerItem) obj).enabled && this.position == ((BannerItem) obj).position;
    }

    public int hashCode() {
        // Folds the same four fields that equals compares with multiplier 31, so equal items hash
        // alike; for example name hash h, type 2, enabled true and position 0 give
        // ((h*31+2)*31+1231)*31.
        return (((((this.name.hashCode() * 31) + this.type) * 31) + Boolean.hashCode(this.enabled)) * 31) + this.position;
    }

    public String toString() {
        // Shows only the name in brackets, so the name ad prints as [ad].
        return '[' + this.name + ']';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.type);
        // Stored as 1 or 0 to match the Parcel constructor's check against 1.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.position);
    }

    public final String getName() {
        return this.name;
    }

    public final BannerItem copy() {
        return new BannerItem(this.name, this.type, this.enabled, this.position);
    }

    /** As the text editor's text: the text (name), its colour (type), its background shown (enabled), its font (position). */
    public final String getText() {
        return this.name;
    }

    public final int getColor() {
        return this.type;
    }

    public final boolean isBackgroundVisible() {
        return this.enabled;
    }

    public final int getFontIndex() {
        return this.position;
    }

    public final int getType() {
        return this.type;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public int describeContents() {
        return 0;
    }
}
