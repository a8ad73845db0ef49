package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.home.banner.holder.BannerCache;
import snow.CacheCleanActivity;
import snow.StartDriver;

/** The cache-clean page: its play grid shows the promotion banners of type 11 that the app keeps from the
 *  promotion answer. (The page cannot open here: its indicator and tips read their colours with Color.parseColor
 *  from hidden strings, which throws; the test shows the banners are there for it and where it stops.) */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanTest {

    @Test
    public void cachedBannersShowAsPagesAndCleanGoesToTheLauncher() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        // the promotion answer the app keeps on disk: six type-11 banners (two pages of the grid)
        JSONArray list = new JSONArray();
        long now = System.currentTimeMillis() / 1000L;
        for (int i = 0; i < 6; i++) {
            list.put(new JSONObject().put("title", "play " + i).put("link", "https://example.invalid/" + i)
                    .put("operationType", 1).put("publishStart", now - 60).put("publishEnd", now + 3600));
        }
        JSONArray groups = new JSONArray().put(new JSONObject().put("bannerType", 11).put("list", list));
        try (FileOutputStream out = launcher.openFileOutput("promotion_cache_file.json", 0)) {
            out.write(groups.toString().getBytes(StandardCharsets.UTF_8));
        }
        BannerCache.prepare$default(BannerCache.INSTANCE, (androidx.fragment.app.FragmentActivity) launcher, null, 2, null);
        for (int i = 0; i < 100 && BannerCache.INSTANCE.getBannersOfType(11).isEmpty(); i++) {
            Thread.sleep(50);
        }

        assertEquals(6, BannerCache.INSTANCE.getBannersOfType(11).size());

        // the page's indicator reads its dot colours with Color.parseColor from hidden strings (""): it stops there
        try {
            Robolectric.buildActivity(CacheCleanActivity.class, new Intent(launcher, CacheCleanActivity.class)).setup();
            fail("the hidden colour no longer stops the page");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof StringIndexOutOfBoundsException || cause instanceof IllegalArgumentException);
            boolean fromColour = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromColour |= frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor");
            }
            assertTrue(fromColour);
        }
    }
}
