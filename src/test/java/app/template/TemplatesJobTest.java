package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.template.RecommendPlayListActivity;
import com.bramerel.edit.free.template.TemplateHistoryActivity;
import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.cache.image.FileUtils;
import app.cache.resolve.ManifestAttributes;
import app.home.banner.holder.EventTracker;
import snow.MainActivity;
import snow.StartDriver;
import standin.api.ApiServerStandIn;

/** Templates and their local stores: the used-templates history and the recommended templates kept in the promotion cache. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesJobTest {

    /**
     * With no history to show (the store's table is created by hidden SQL, README, so its read in the background fails),
     * the screen shows its empty state, whose action opens the picker.
     */
    @Test
    public void historyShowsItsEmptyStateAndOffersThePicker() throws Exception {
        StartDriver.agreedStart();
        TemplateHistoryActivity page = Robolectric.buildActivity(TemplateHistoryActivity.class).setup().get();
        View empty = page.findViewById(R.id.ll_no_work_container);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());

        page.findViewById(R.id.tv_go_to_do).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), picker.getComponent().getClassName());
        assertFalse(MainActivity.pendingConfig.isSingleChoice());
    }

    /** The recommended list shows the templates (banner type 6) read from the promotion cache; a tapped one opens its link. */
    @Test
    public void recommendedListShowsTheCachedTemplatesAndATappedOneOpensItsLink() throws Exception {
        StartDriver.agreedStart();
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        FileUtils.writeFileText(app, "[{\"bannerType\":6,\"list\":[{\"operationType\":2,\"link\":\"market://details?id=t1\",\"bannerUrl\":\"t1.png\","
                + "\"publishStart\":" + (now - 60) + ",\"publishEnd\":" + (now + 3600) + "}]}]", "promotion_cache_file.json");
        EventTracker.INSTANCE.loadBanners(app, Collections.singletonList(6), true, false, null);

        RecommendPlayListActivity page = Robolectric.buildActivity(RecommendPlayListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View tile = null;
        int tiles = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof ImageView) {
                tile = list.getChildAt(i);
                tiles++;
            }
        }
        assertEquals(1, tiles); // the cached template "t1.png"

        // a tapped tile opens its banner's link (a store link here)
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the start's own screens
        }
        tile.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=t1", opened.getDataString());
    }

    /** A banner load whose request fails (the server unreachable) does not block the next load. */
    @Test
    public void failedBannerRequestDoesNotBlockTheNextLoad() throws Exception {
        StartDriver.agreedStart();
        Context app = RuntimeEnvironment.getApplication();
        ApiServerStandIn server = new ApiServerStandIn();
        String url = server.url();
        server.stop();
        System.setProperty(ManifestAttributes.SERVER_SETTING, url); // nothing listens there now
        try {
            EventTracker.INSTANCE.loadBanners(app, Collections.singletonList(6), false, false, null);
            server = new ApiServerStandIn();
            System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
            EventTracker.INSTANCE.loadBanners(app, Collections.singletonList(6), false, false, null);
            assertNotNull(server.lastBody);
        } finally {
            server.stop();
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
        }
    }
}
