package app.camera.ui.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import snow.PhotoImportActivity;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ads.util.MessageHelper;
import app.ads.util.StringKeys;
import app.ads.view.Launcher;
import app.camera.picker.SelectionState;
import app.library.common.ui.request.RequestInfo;

public final class LaunchRequest implements Launcher, Parcelable {
    public static final Creator<LaunchRequest> CREATOR = new LaunchRequestCreator();
    public final String path;
    public final boolean immediate;

    public LaunchRequest(String str, boolean z) {
        this.path = str;
        this.immediate = z;
    }

    @Override
    public void launch(Context context, List<String> list, int i, boolean z) {
        String str = CollectionsKt.getOrNull(list, 0);
        String str2 = str;
        if (str2 != null) {
            RequestInfo itemDetails = new RequestInfo();
            itemDetails.path = this.path;
            itemDetails.immediate = this.immediate;
            itemDetails.cameraMode = StringKeys.get("");
            if (!z) {
                SelectionState selectionState = SelectionState.INSTANCE;
                if (!selectionState.isReady()) {
                    selectionState.setReady(true);
                    MessageHelper.show(context, itemDetails, str2);
                    return;
                }
                return;
            }
            PhotoImportActivity.start(context, itemDetails, str2, true);
        }
    }

    public LaunchRequest(String str, boolean z, int i, DefaultConstructorMarker marker) {
        this(str, (i & 2) != 0 ? false : z);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        int i = 1;
        if (this.immediate) {
            i = 1;
        } else {
            i = 0;
        }
        parcel.writeInt(i);
    }

    public static final class LaunchRequestCreator implements Creator<LaunchRequest> {
        @Override
        public final LaunchRequest createFromParcel(Parcel parcel) {
            return new LaunchRequest(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final LaunchRequest[] newArray(int i) {
            return new LaunchRequest[i];
        }
    }
}
