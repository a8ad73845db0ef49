package app.camera.ui.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import snow.PhotoImportActivity;

import app.library.common.ui.request.RequestInfo;
import app.ads.view.Launcher;
import app.ads.util.StringKeys;

public final class ShareRequest implements Launcher, Parcelable {
    public static final Parcelable.Creator<ShareRequest> CREATOR = new ParcelCreator();
    public final String name;
    public final String path;
    public final String extra;
    public final String tag;
    public boolean debug;

    public ShareRequest(String name, String path, String extra) {
        this.name = name;
        this.path = path;
        this.extra = extra;

        tag = StringKeys.decode("");
    }

    public ShareRequest(String name, String path) {
        this(name, path, "");
    }

    @Override
    public void launch(Context context, List<String> items, int index, boolean isAdmin) {

        if(debug) {
            Log.d(tag, StringKeys.decode("") + extra + StringKeys.decode("") + index);
        }


        String imagePath;
        imagePath = items.size() > 0 ? items.get(0) : null;

        if (imagePath == null) {
            return;
        } else {
            RequestInfo itemDetails = new RequestInfo();
            itemDetails.name = name;
            itemDetails.path = path;

            PhotoImportActivity.start(context, itemDetails, imagePath, 4);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(extra);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ShareRequest> {
        @Override
        public final ShareRequest createFromParcel(Parcel source) {
            return new ShareRequest(source.readString(), source.readString(), source.readString());
        }

        @Override
        public final ShareRequest[] newArray(int size) {
            return new ShareRequest[size];
        }
    }
}
