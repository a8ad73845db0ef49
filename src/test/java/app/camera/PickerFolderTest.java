package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.view.DataType;
import app.config.store.ConfigStoreWrapper;
import app.config.store.MediaLoader;
import app.ui.list2.DetailInfoListener;
import app.ui.main.gallery.entity.DetailInfo;
import snow.StartDriver;

/** The picker's folder (ConfigStoreWrapper on the media loader): a since-time load tells the folder's listener and fills its image list; a removed listener hears nothing more. */
@RunWith(RobolectricTestRunner.class)
public class PickerFolderTest {

    @Test
    public void sinceTimeLoadReachesListenerUntilRemoved() throws Exception {
        StartDriver.agreedStart();
        MediaLoader.instance = null; // a loader of this test's app
        ConfigStoreWrapper folder = new ConfigStoreWrapper();
        List<DataType> heard = new ArrayList<>();
        folder.loadFolder("picker", new DetailInfoListener() {
            @Override public void onResult(DetailInfo detail) { }
            @Override public void onEvent(DataType type) { heard.add(type); }
        });

        folder.setTimestamp(DataType.SINCE_TIME, 1000L);
        shadowOf(folder.mediaLoader.thread.getLooper()).idle(); shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.contains(DataType.SINCE_TIME));
        assertNotNull(folder.getAlbumList());

        folder.removeListener("picker");
        heard.clear();
        folder.setTimestamp(DataType.SINCE_TIME, 2000L);
        shadowOf(folder.mediaLoader.thread.getLooper()).idle(); shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, heard.size());
        folder.mediaLoader.thread.quitSafely();
        MediaLoader.instance = null; // later tests start their own
    }
}
