package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.view.AdInfo2;
import app.ads.view.ImageInfo;
import app.ads.view.PickerConfig;
import app.album.media.picker.presenter.MediaSelectPresenter;
import app.album.media.picker.ui.BucketPageFragment;
import app.album.media.picker.ui.MediaSelectFragment;
import app.album.adapter.SelectedMediaViewHolder;
import app.camera.picker.SelectionState;
import app.camera.ui.util.LaunchRequest;
import app.device.info.RapidClickGuard;
import com.bramerel.edit.gallery.ui.AlbumPreviewActivity;
import org.robolectric.shadows.ShadowActivity;
import snow.MainActivity;
import snow.PermissionActivity2;
import snow.PhotoPreviewActivity3;
import snow.StartDriver;

/**
 * The picker page (MediaSelectFragment in snow.MainActivity), opened with the configuration the cache-clean page builds
 * (four picks, its LaunchRequest as the receiver; that page itself stops on a hidden colour, see CacheCleanTest): the
 * buckets go to the bucket panel, the chosen bucket's photos to the bucket page, two checked photos to the picks bar,
 * and Next hands the picks to the opener's launcher (the first one shown full screen). The presenter's own MediaStore
 * reads name hidden columns, so the test hands it the buckets and the page its photos. Without the storage permission
 * the page opens the permission page.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSelectPickTest {

    @After
    public void closePicker() {
        SelectionState.INSTANCE.helper = null;
    }

    static AdInfo2 bucket(long id, String name) {
        AdInfo2 b = new AdInfo2();
        b.setBucketId(id);
        b.setTitle(name);
        b.setCoverPath(name);
        return b;
    }

    static MainActivity openPicker(Activity home) {
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setAutoClose(true);
        builder.setHasHint(true);
        builder.setLauncher(new LaunchRequest("", false, 2, null));
        builder.setTitle("");
        builder.setShowBack(true);
        builder.setColumns(4);
        MainActivity.launcher.launch(home, builder.build());
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void bucketsListedAndPicksHandedToTheOpener() throws Exception {
        Activity home = StartDriver.agreedStart();
        shadowOf(home.getApplication()).grantPermissions("");
        MainActivity picker = openPicker(home);
        MediaSelectFragment page = (MediaSelectFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(page);

        MediaSelectPresenter presenter = (MediaSelectPresenter) page.lifecycleHandler;
        BucketPageFragment bucketPage = page.previewFragment;
        while (presenter.loading || bucketPage.isBusy()) { // the page's own reads (empty) end first
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        presenter.onBucketsLoaded(Arrays.asList(bucket(11, "Camera"), bucket(22, "Screenshots")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.bucketPanel.buckets.size());
        assertEquals("Camera", ((TextView) page.getView().findViewById(R.id.tv_bucket)).getText().toString());
        assertEquals(11, bucketPage.bucket.getId());
        while (bucketPage.isBusy()) { // a bucket switch waits for the page's read in progress
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        page.bucketPanel.getCallback().onItemChecked(1); // the panel's bucket tap
        while (bucketPage.isBusy()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(22, bucketPage.bucket.getId());

        ArrayList<ImageInfo> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            File file = new File(picker.getCacheDir(), "s" + i + ".jpg");
            file.createNewFile();
            ImageInfo info = new ImageInfo(picker);
            info.path = file.getPath();
            info.setId(100 + i);
            photos.add(info);
        }
        bucketPage.setItems(photos);
        RecyclerView grid = bucketPage.list;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(3, grid.getAdapter().getItemCount());

        for (int i = 0; i < 2; i++) { // a cell's check (the placeholder cell layout holds no check view to click)
            SelectedMediaViewHolder cell = (SelectedMediaViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            cell.toggleSelect(photos.get(i), bucketPage.adapter.selectedIds, i, bucketPage.adapter);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(101L, 102L), SelectionState.INSTANCE.get().getIds());
        assertEquals(2, page.selectedAdapter.getItems().size());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ll_bottom_view).getVisibility());

        shadowOf(picker).clearNextStartedActivities();
        RapidClickGuard.lastClickTime = -10_000; // past the 3 s quick-repeat guard (the clock starts near 0)
        page.getView().findViewById(R.id.rl_next).performClick();
        Intent shown = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity3.class.getName(), shown.getComponent().getClassName());
        assertEquals(photos.get(0).path, shown.getStringExtra(PhotoPreviewActivity3.EXTRA_PATH));
    }

    @Test
    public void withoutStoragePermissionThePermissionPageOpens() throws Exception {
        Activity home = StartDriver.agreedStart();
        MainActivity picker = openPicker(home);
        Intent asked = shadowOf(picker).getNextStartedActivity();
        assertNotNull(asked);
        assertEquals(PermissionActivity2.class.getName(), asked.getComponent().getClassName());
    }

    /** A tapped photo opens the preview of the bucket's photos (AlbumPreviewActivity, paged). */
    @Test
    public void aTappedPhotoOpensThePreview() throws Exception {
        Activity home = StartDriver.agreedStart();
        shadowOf(home.getApplication()).grantPermissions("");
        MainActivity picker = openPicker(home);
        MediaSelectFragment page = (MediaSelectFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        MediaSelectPresenter presenter = (MediaSelectPresenter) page.lifecycleHandler;
        BucketPageFragment bucketPage = page.previewFragment;
        while (presenter.loading || bucketPage.isBusy()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArrayList<ImageInfo> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageInfo info = new ImageInfo(picker);
            info.path = new File(picker.getCacheDir(), "p" + i + ".jpg").getPath();
            info.setId(200 + i);
            photos.add(info);
        }
        bucketPage.setItems(photos);
        RecyclerView grid = bucketPage.list;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        shadowOf(picker).clearNextStartedActivities();
        RapidClickGuard.lastClickTime = -10_000;
        grid.getChildAt(1).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(AlbumPreviewActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1000, opened.requestCode);

        AlbumPreviewActivity preview = Robolectric.buildActivity(AlbumPreviewActivity.class, opened.intent).setup().get();
        assertEquals(3, preview.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, preview.contentView.getVisibility());
    }
}
