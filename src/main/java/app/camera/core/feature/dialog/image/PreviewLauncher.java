package app.camera.core.feature.dialog.image;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import snow.ImagePreviewActivity;

import app.ads.util.StringKeys;
import app.cache.image.CacheOps;
import app.cache.image.CacheOps.SizedValue;
import app.ads.view.Launcher;

import app.sdk.device.AppFacade;

import kotlin.collections.CollectionsKt;

public final class PreviewLauncher implements Launcher, Parcelable {
    public static final Creator<PreviewLauncher> CREATOR = new ParcelCreator();

    @Override
    public void launch(Context context, List<String> list, int code, boolean flag) {
        String selected = CollectionsKt.getOrNull(list, 0);
        if (selected == null) {
            return;
        }
        ImagePreviewActivity.Companion.start(AppFacade.getContext(), StringKeys.get(""), selected);
        ((Activity) context).finish();
        CacheOps.put(new SizedValue<>(12));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class ParcelCreator implements Creator<PreviewLauncher> {
        @Override
        public final PreviewLauncher createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new PreviewLauncher();
        }

        @Override
        public final PreviewLauncher[] newArray(int i) {
            return new PreviewLauncher[i];
        }
    }
}
