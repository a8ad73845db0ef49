package app.gallery.select.base.picker;

import android.content.Context;
import android.os.Parcel;

import java.util.List;

import app.ads.view.Launcher;
import snow.PageActivity;

/** What the picker does with the photo picked from the camera page: hands it to the camera's page as its result. */
public class PickerAction implements Launcher {
    public PickerAction() {
    }

    @Override
    public void launch(Context context, List<String> items, int requestCode, boolean singleChoice) {
        if (context instanceof PageActivity && items != null && !items.isEmpty()) {
            ((PageActivity) context).dispatchResult(items.get(0), "", "", 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PickerAction> CREATOR = new Creator<PickerAction>() {
        @Override
        public PickerAction createFromParcel(Parcel in) {
            return new PickerAction();
        }

        @Override
        public PickerAction[] newArray(int size) {
            return new PickerAction[size];
        }
    };
}
