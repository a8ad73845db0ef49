package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bxxjandroid.cameraaccts.R;

/** The settings page's views (layout nc_camera_fragment_setting): the about item and the four link items. */
public final class SettingBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final View aboutItem;
    @NonNull public final View firstLinkItem;
    @NonNull public final View secondLinkItem;
    @NonNull public final View thirdLinkItem;
    @NonNull public final View fourthLinkItem;

    private SettingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        aboutItem = rootView.findViewById(R.id.about_item);
        firstLinkItem = rootView.findViewById(R.id.first_link_item);
        secondLinkItem = rootView.findViewById(R.id.second_link_item);
        thirdLinkItem = rootView.findViewById(R.id.third_link_item);
        fourthLinkItem = rootView.findViewById(R.id.fourth_link_item);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return new SettingBinding((LinearLayout) inflater.inflate(R.layout.nc_camera_fragment_setting, null, false));
    }
}
