package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bxxjandroid.cameraaccts.R;

/** The camera module's home page views (layout nc_camera_activity_main): its two tabs' pager and tab bar. */
public final class MainActivityBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final View llMain;
    @NonNull public final View ivMain;
    @NonNull public final View llMainText;
    @NonNull public final View llMine;
    @NonNull public final View ivMine;
    @NonNull public final View llMineText;
    @NonNull public final View takePhotoLayout;
    @NonNull public final View takePhotoImage;

    private MainActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        viewPager = (ViewPager2) rootView.findViewById(R.id.view_pager);
        llMain = rootView.findViewById(R.id.ll_main);
        ivMain = rootView.findViewById(R.id.iv_main);
        llMainText = rootView.findViewById(R.id.ll_main_text);
        llMine = rootView.findViewById(R.id.ll_mine);
        ivMine = rootView.findViewById(R.id.iv_mine);
        llMineText = rootView.findViewById(R.id.ll_mine_text);
        takePhotoLayout = rootView.findViewById(R.id.take_photo_layout);
        takePhotoImage = rootView.findViewById(R.id.take_photo_image);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new MainActivityBinding((LinearLayout) inflater.inflate(R.layout.nc_camera_activity_main, null, false));
    }
}
