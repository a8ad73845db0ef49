package snow.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import app.cache.image.FileUtils;
import app.home.adapter.MyWorksAdapter;
import snow.CameraLauncherActivity;
import snow.ItemListActivity;

/** My works: the photos saved in the app's folder are listed newest first; take a photo goes to the camera; back leaves. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksScreenTest {

    @Test
    public void savedPhotosAreListedAndTheCameraOpens() throws Exception {
        File dir = FileUtils.getDefaultDcimDir();
        File older = new File(dir, "older.jpg");
        File newer = new File(dir, "newer.jpg");
        for (File f : new File[]{older, newer}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(1);
            }
        }
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        ActivityController<ItemListActivity> controller = Robolectric.buildActivity(ItemListActivity.class).setup();
        ItemListActivity page = controller.get();
        MyWorksAdapter adapter = (MyWorksAdapter) page.getBinding().recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(newer.getAbsolutePath(), adapter.works.get(0));

        // back from the camera with a new photo: the grid shows it (the storage permission, asked under a hidden
        // name, granted)
        shadowOf(page.getApplication()).grantPermissions("");
        File taken = new File(dir, "taken.jpg");
        try (FileOutputStream out = new FileOutputStream(taken)) {
            out.write(1);
        }
        taken.setLastModified(3_000_000L);
        controller.pause().resume();
        assertEquals(3, adapter.getItemCount());
        assertEquals(taken.getAbsolutePath(), adapter.works.get(0));

        page.getBinding().takePhotoButton.performClick();
        assertEquals(CameraLauncherActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.getBinding().backButton.performClick();
        assertTrue(page.isFinishing());
    }
}
