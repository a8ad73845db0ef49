package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.view.ImageInfo;
import app.cache.recent.GalleryDeleteFragment;
import app.camera.picker.SelectionState;
import app.ui.picker.image.presenter.PickerView;
import snow.StartDriver;

/** The album grid's tap (GalleryDeleteFragment): a photo deleted since the grid loaded shows the "already deleted" toast and opens nothing; a photo on disk opens the preview at its position. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTapTest {

    /** The grid the presenter answers to: it notes what the presenter asks it to show. */
    static final class Grid implements PickerView {
        final Activity activity;
        int previewAt = -1;
        String cropped;

        Grid(Activity activity) {
            this.activity = activity;
        }

        @Override public void showSelection(ArrayList<ImageInfo> images, int currentIndex) { previewAt = currentIndex; }
        @Override public void setItems(List<? extends ImageInfo> items) { }
        @Override public void showMessage(String message) { }
        @Override public void openCrop(String path) { cropped = path; }
        @Override public void init() { }
        @Override public void show() { }
        @Override public void hide() { }
        @Override public void dismiss() { }
        @Override public void setMessage(String message) { }
        @Override public Context getContext() { return activity; }
    }

    static ImageInfo photo(Context context, String path) {
        ImageInfo info = new ImageInfo(context);
        info.path = path;
        return info;
    }

    @Test
    public void tapOnDeletedPhotoToastsAndOnKeptPhotoPreviews() throws Exception {
        StartDriver.agreedStart(); // the app started and its privacy consent agreed: its pages may open
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectionState.INSTANCE.helper = null; // no picker open: a tap previews
        Grid grid = new Grid(activity);
        GalleryDeleteFragment presenter = new GalleryDeleteFragment();
        presenter.attach(grid);
        File kept = new File(activity.getCacheDir(), "kept.jpg");
        kept.createNewFile();
        presenter.selectedItems.add(photo(activity, new File(activity.getCacheDir(), "gone.jpg").getPath()));
        presenter.selectedItems.add(photo(activity, kept.getPath()));

        presenter.onPositionSelected(0);
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.photo_has_already_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, grid.previewAt);

        presenter.onPositionSelected(1);
        assertEquals(1, grid.previewAt);
        assertNull(grid.cropped);
    }
}
