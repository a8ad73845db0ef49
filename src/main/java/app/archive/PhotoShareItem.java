package app.archive;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.music.MusicPhotoEditActivity;

import java.util.List;

import app.ads.view.Launcher;
import common.util.ArrayUtils;

public final class PhotoShareItem implements Launcher, Parcelable {
    public static final Creator<PhotoShareItem> CREATOR = new PhotoShareItemCreator();
    public final String value;

    public PhotoShareItem(String value) {
        this.value = value;
    }

    @Override
    public void launch(Context context, List<String> list, int i, boolean isVideo) {
        String value = ArrayUtils.getOrNull(list, 0);
        if (value == null) {
            return;
        }
        MusicPhotoEditActivity.COMPANION.start(context, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    public static final class PhotoShareItemCreator implements Creator<PhotoShareItem> {
        @Override
        public PhotoShareItem createFromParcel(Parcel parcel) {
            return new PhotoShareItem(parcel.readString());
        }

        @Override
        public PhotoShareItem[] newArray(int size) {
            return new PhotoShareItem[size];
        }
    }
}
