package app.notify.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import java.util.Calendar;
import java.util.List;

import app.ads.util.StringKeys;

import runtime.platform.internal.Preconditions;
import runtime.text.StringChecks;

import kotlin.text.StringsKt;

public final class ScheduleSlot implements Parcelable {

    public static final Creator<ScheduleSlot> CREATOR = new ScheduleSlot.CreatorImpl();

    public final String id;

    public final String title;

    public final String subtitle;

    public final String image;

    public String timeRange;

    public String note;

    public final boolean enabled;

    public ScheduleSlot(String str, String str2, String str3, String str4, String str5, String str6, boolean z) {
        super();
        this.id = str;
        this.title = str2;
        this.subtitle = str3;
        this.image = str4;
        this.timeRange = str5;
        this.note = str6;
        this.enabled = z;
    }

    public final String getTimeRange() {
        return timeRange;
    }

    // True when the current time lies inside the slot's time range and the stored timestamp does not.
    public final boolean isActiveNow() {
        boolean blank;
        boolean inRange;
        String str;
        String str3 = timeRange;
        boolean z = true;
        if (str3 != null && !StringChecks.isBlank(str3)) {
            blank = false;
        } else {
            blank = true;
        }
        if (blank) {
            return false;
        }
        str = timeRange;
        if (str == null) {
            return false;
        }
        List strings = StringsKt.split(str, new String[]{StringKeys.decode("")}, false, 0);
        if (strings == null) {
            return false;
        }
        try {
            List strings2 = StringsKt.split((CharSequence) strings.get(0), new String[]{StringKeys.decode("")}, false, 0);
            List strings3 = StringsKt.split((CharSequence) strings.get(1), new String[]{StringKeys.decode("")}, false, 0);
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTimeInMillis();
            instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt((String) strings2.get(0)));
            instance.set(Calendar.MINUTE, Integer.parseInt((String) strings2.get(1)));
            long timeInMillis2 = instance.getTimeInMillis();
            instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt((String) strings3.get(0)));
            instance.set(Calendar.MINUTE, Integer.parseInt((String) strings3.get(1)));
            long timeInMillis3 = instance.getTimeInMillis();
            long lastTime = CommonSharedPrefs.getLong(StringKeys.decode(""), CameraApp.Companion.getInstance(), StringKeys.decode(""), 0L);
            if (timeInMillis2 <= timeInMillis && timeInMillis <= timeInMillis3) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (!inRange) {
                return false;
            }
            if (timeInMillis2 <= lastTime && lastTime <= timeInMillis3) {
                return false;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImage() {
        return image;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getNote() {
        return note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleSlot)) {
            return false;
        }
        ScheduleSlot slot = (ScheduleSlot) other;
        if (!Preconditions.areEqual(id, slot.id)) {
            return false;
        }
        if (!Preconditions.areEqual(title, slot.title)) {
            return false;
        }
        if (!Preconditions.areEqual(subtitle, slot.subtitle)) {
            return false;
        }
        if (!Preconditions.areEqual(image, slot.image)) {
            return false;
        }
        if (!Preconditions.areEqual(timeRange, slot.timeRange)) {
            return false;
        }
        if (!Preconditions.areEqual(note, slot.note)) {
            return false;
        }
        return enabled == slot.enabled;
    }

    @Override
    public int hashCode() {
        String str = id;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = title;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = subtitle;
        int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = image;
        int i4 = (i3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = timeRange;
        int i5 = (i4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = note;
        int i6 = (i5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        return i6 + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.id
                + StringKeys.decode("") + this.title
                + StringKeys.decode("") + this.subtitle
                + StringKeys.decode("") + this.image
                + StringKeys.decode("") + this.timeRange
                + StringKeys.decode("") + this.note
                + StringKeys.decode("") + this.enabled
                + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(image);
        parcel.writeString(timeRange);
        parcel.writeString(note);
        parcel.writeInt(enabled ? 1 : 0);
    }

    public static final class CreatorImpl implements Creator<ScheduleSlot> {
        @Override
        public final ScheduleSlot createFromParcel(Parcel parcel) {
            return new ScheduleSlot(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ScheduleSlot[] newArray(int i) {
            return new ScheduleSlot[i];
        }
    }
}
