package app.dialog.image;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.ads.util.StringDecoder2;
import app.ads.view.Launcher;
import app.face.model.VideoLauncher;
import app.sdk.device.AppFacade;
import kotlin.collections.CollectionsKt;

public final class VideoPlayLauncher implements Launcher, Parcelable {
    public final static Parcelable.Creator<VideoPlayLauncher> CREATOR = new Companion();

    @Override
    public void launch(Context context, List<String> urlList, int selection, boolean dynamic) {
        String out_uri = CollectionsKt.getOrNull(urlList, 0);
        if (out_uri == null) return;
        VideoLauncher.play(AppFacade.getContext(), StringDecoder2.decode(""), out_uri);
    }

    public static final class Companion implements Parcelable.Creator<VideoPlayLauncher> {
        @Override
        public final VideoPlayLauncher createFromParcel(Parcel source) {
            source.readInt();
            return new VideoPlayLauncher();
        }

        @Override
        public final VideoPlayLauncher[] newArray(int size) {
            return new VideoPlayLauncher[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
