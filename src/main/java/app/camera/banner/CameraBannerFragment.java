package app.camera.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** The first page of the home pager: the camera banner area (the banner views are added into it). */
public class CameraBannerFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public FrameLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        return container;
    }

    /** Makes the page. */
    public static final class Companion {
        public CameraBannerFragment newInstance() {
            return new CameraBannerFragment();
        }
    }
}
