package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ads.util.MessageHelper;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import snow.ListUpdateAction;
import snow.PhotoPreviewActivity3;
import snow.StartDriver;

/** The photo preview as the picker opens it (MessageHelper.show): the photo is read, a copy saved and shown, the
 *  page strip set up, and the region lookup started (it stops in ApiClient's upload: the signature's digest name is
 *  hidden, so no request is made). A lookup that fails for the network shows the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewPageTest {

    @Test
    public void pickedPhotoPreviewSavesAndShowsThePhoto() throws Exception {
        Activity home = StartDriver.agreedStart();
        // The start leaves a flag under the hidden key "" that the save path and start count read back as
        // other types; the save reads them from a clean store.
        home.getSharedPreferences("", 0).edit().clear().commit();
        File photo = new File(home.getCacheDir(), "preview.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MessageHelper.show(home, null, photo.getAbsolutePath());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity3.class.getName(), intent.getComponent().getClassName());

        PhotoPreviewActivity3 page = Robolectric.buildActivity(PhotoPreviewActivity3.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        for (int i = 0; i < 200 && (page.imageAdapter == null || page.progressBar.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The saved copy is shown and heads the strip.
        assertNotNull(page.imageAdapter);
        assertNotEquals(photo.getAbsolutePath(), page.imagePath);
        assertTrue(new File(page.imagePath).exists());
        assertEquals(page.imagePath, page.imageAdapter.path);
        assertEquals(View.GONE, page.progressBar.getVisibility());

        // The lookup's answer when the network is down (-992): error state, bottom bar shown.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ListUpdateAction(page, new Pair<>(new Pair<>("", -992), null), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.state);
        assertEquals(View.VISIBLE, page.getBottomBar().getVisibility());
        // The strip holds the photo's own cell (no page is kept here).
        assertEquals(1, page.imageAdapter.getItemCount());
    }
}
