package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.bitmap.util.ImageLoader;
import app.bitmap.util.MediaPathResolver;
import app.permission.PermissionHelper;
import snow.PermissionActivity2;
import snow.StartDriver;

/** After the app's start the image saver has the application's context (the permission page's list) and the saves write; a save that cannot write says so. */
@RunWith(RobolectricTestRunner.class)
public class SaverContextTest {

    @Test
    public void permissionPageOpensAndImageSaveWritesAfterTheStart() throws Exception {
        Activity launcher = StartDriver.agreedStart();

        assertTrue(new PermissionHelper().requestPermission(launcher, "camera"));
        Intent asked = shadowOf(launcher).getNextStartedActivity();
        // created: its permission list is built from the saver's context (on a fresh start its list page then stops at a hidden key, README)
        PermissionActivity2 page = Robolectric.buildActivity(PermissionActivity2.class, asked).create().get();
        assertFalse(page.permissions.isEmpty());

        File file = new File(launcher.getCacheDir(), "saved.jpg");
        ImageLoader.saveImage(launcher, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), file.getPath(), 100);
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
    }

    @Test
    public void bitmapSaveTellsWhetherTheFileWasWritten() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // a folder that does not exist: nothing is written and the save says so
        assertFalse(MediaPathResolver.saveBitmap(context, bitmap, new File(context.getCacheDir(), "none/saved.jpg").getPath(), false, 100));
        assertTrue(MediaPathResolver.saveBitmap(context, bitmap, new File(context.getCacheDir(), "saved2.jpg").getPath(), false, 100));
    }
}
