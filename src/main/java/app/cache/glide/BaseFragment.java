package app.cache.glide;

import android.content.Context;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.picker.provider.AdLogger;
import app.picker.provider.AdUtils;
import app.picker.provider.AdjustController;
import app.picker.provider.Callback2;
import app.picker.provider.DefaultMarker;
import app.picker.provider.DpUtils;
import app.picker.provider.FilterViewHolder;
import app.picker.provider.MenuEntry;
import app.picker.provider.PickerFragment;
import app.picker.menu.MenuItem;
import app.picker.media.MediaItem2;
import app.picker.ui.AdjustView;
import app.picker.ui.ImagePreviewDialogFragment;

public class BaseFragment implements FilterViewHolder {
    @Override
    public DpUtils getDpUtils() {
        return null;
    }

    @Override
    public AdjustView getAdjustView() {
        return new AdjustView() {
            @Override
            public int getLayout(Context context, int filterType) {
                switch(filterType) {
                    case 1:
                        return R.layout.r8;
                    case 2:
                        return R.layout.r7;
                    case 3:
                        return R.layout.r9;
                    case 6:
                        return R.layout.r4;
                    case 7:
                        return R.layout.ra;
                    case 9:
                        return R.layout.r_;
                    default:
                        return 0;
                }
            }
        };
    }

    @Override
    public ImagePreviewDialogFragment<MediaItem2> getCallback() {
        return new ImagePreviewDialogFragment<MediaItem2>() {
            @Override
            public void onSelected(ArrayList<MediaItem2> selectedItems) {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public AdLogger getAdLogger() {
        return GlideImageLoader.getInstance();
    }

    @Override
    public MenuItem getMenuItem() {
        return null;
    }

    @Override
    public Callback2 getCallback2() {
        return null;
    }

    @Override
    public AdjustController getAdjustViewAlt() {
        return null;
    }

    @Override
    public MenuEntry getMenuItemAlt() {
        return null;
    }

    @Override
    public PickerFragment getBaseFragment() {
        return null;
    }

    @Override
    public AdUtils getAdUtils() {
        return new DefaultMarker();
    }
}
