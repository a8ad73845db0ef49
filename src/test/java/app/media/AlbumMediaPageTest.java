package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.album.media.gallery.ui.AlbumMediaFragment;
import app.album.media.picker.ui.MediaSelectFragment;
import app.ads.view.ImageInfo;
import app.cache.image.Throttle;
import app.cache.recent.GalleryDeleteFragment;
import app.camera.picker.SelectionState;
import app.device.info.RapidClickGuard;
import app.permission.PermissionActivityLauncher;
import bolts.Task;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;
import snow.MainActivity;
import snow.SourceSelectActivity;
import snow.StartDriver;

/**
 * The picker SourceSelectActivity opens shows, on its portrait tab, its photo page (AlbumMediaFragment); the page's presenter hands it the
 * photos (its own MediaStore query lists none: the MIME types it accepts are hidden names), and a tap on a photo
 * opens the crop page for it (the picker's config is not single-choice). The path goes under the hidden key ("" at
 * run time), which the crop page does not read, so the crop itself stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumMediaPageTest {

    @After
    public void closePicker() {
        SelectionState.INSTANCE.helper = null;
    }

    @Test
    public void pickerPageShowsPhotosAndATapOpensTheCrop() throws Exception {
        Activity home = StartDriver.agreedStart();
        PermissionActivityLauncher.startSourceSelect(home, "");
        SourceSelectActivity source = Robolectric.buildActivity(SourceSelectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(source.getApplication()).grantPermissions("");
        source.findViewById(R.id.hh).performClick();
        Intent opened = shadowOf(source).getNextStartedActivity();
        MainActivity picker = Robolectric.buildActivity(MainActivity.class, opened).setup().get();

        // the picker page (MediaSelectFragment) shows its photo page on its portrait tab
        MediaSelectFragment host = (MediaSelectFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        host.onShowStatus();
        shadowOf(Looper.getMainLooper()).idle();
        AlbumMediaFragment page = host.mediaFragment;
        Thread.sleep(300); // the page's own read (none: hidden MIME names) ends before the test hands it photos
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page);
        File photo = new File(picker.getCacheDir(), "p1.jpg");
        photo.createNewFile();
        ArrayList<ImageInfo> photos = new ArrayList<>();
        ImageInfo info = new ImageInfo(picker);
        info.path = photo.getPath();
        info.setId(7L);
        photos.add(info);
        GalleryDeleteFragment presenter = (GalleryDeleteFragment) page.selectionCallbacks;
        GalleryDeleteFragment.onTaskResult(presenter, page, Task.forResult(photos));

        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(1, grid.getAdapter().getItemCount());

        shadowOf(picker).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the quick-repeat guard of the earlier click
        Throttle.lastAllowedTime = -1;
        RapidClickGuard.lastClickTime = -1;
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(AlbumCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(5000, crop.requestCode);
        assertEquals(photo.getPath(), crop.intent.getStringExtra(""));
    }
}
