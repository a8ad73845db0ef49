package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.puzzle.ui.util.AnimationConstants;

public class MediaInfo implements Parcelable {
    public int x;
    public int type;
    public int width;
    public int height;
    public int duration;
    public int index;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(duration);
        dest.writeInt(index);
    }

    public AnimationConstants.AnimationCallback getMediaType(){
        return type == 0 ? AnimationConstants.AnimationCallback.IMAGE : AnimationConstants.AnimationCallback.VIDEO;
    }

    public MediaInfo(Parcel in) {
        x = in.readInt();
        type = in.readInt();
        width = in.readInt();
        height = in.readInt();
        duration = in.readInt();
        index = in.readInt();
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            return new MediaInfo(in);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public MediaInfo() {
    }
}
