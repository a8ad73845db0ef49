package app.camera;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.view.ImageInfo;
import app.cache.recent.RecentFilterTask;
import kotlin.Unit;

/** The recent albums' filter (RecentFilterTask): albums without a path or name are dropped, and with the flag set those under the excluded DCIM folder too. */
@RunWith(RobolectricTestRunner.class)
public class RecentFilterTest {

    static ImageInfo album(Context context, String path, String name) {
        ImageInfo info = new ImageInfo(context);
        info.setPath(path);
        if (name != null) {
            info.setName(name);
        }
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dropsAlbumsWithoutPathOrNameAndExcludedDcimWhenFlagged() {
        Context context = RuntimeEnvironment.getApplication();
        ImageInfo kept = album(context, "/sdcard/Pictures/trip", "trip");
        ImageInfo dcim = album(context, "/sdcard/" + Environment.DIRECTORY_DCIM + "TjlNPA4KD0t6/x", "cam");
        List<ImageInfo> albums = Arrays.asList(kept, album(context, null, "nopath"), album(context, "/sdcard/a", null), dcim);

        List<ImageInfo> all = (ArrayList<ImageInfo>) new RecentFilterTask(albums, false, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(Arrays.asList(kept, dcim), all);
        List<ImageInfo> flagged = (ArrayList<ImageInfo>) new RecentFilterTask(albums, true, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(Arrays.asList(kept), flagged);
    }
}
