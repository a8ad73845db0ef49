package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bxxjandroid.cameraaccts.R;

/** The my-works page's views (layout nc_camera_activity_my_work). */
public final class MyWorkBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final View backButton;
    @NonNull public final View contentLayout;
    @NonNull public final View emptyView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View takePhotoButton;

    private MyWorkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        contentLayout = rootView.findViewById(R.id.content_layout);
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        takePhotoButton = rootView.findViewById(R.id.take_photo_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return new MyWorkBinding((LinearLayout) inflater.inflate(R.layout.nc_camera_activity_my_work, null, false));
    }
}
