package app.w3.i35;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.template.RecommendPlayListActivity;
import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.cache.image.FileUtils;
import app.home.banner.holder.EventTracker;
import snow.StartDriver;

/** A tapped tile of the recommended templates opens its banner's link (a store link here). */
@RunWith(RobolectricTestRunner.class)
public class J1RecommendTileTest {

    @Test
    public void aTappedTileOpensItsLink() throws Exception {
        StartDriver.agreedStart();
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        FileUtils.writeFileText(app, "[{\"bannerType\":6,\"list\":[{\"operationType\":2,\"link\":\"market://details?id=t1\","
                + "\"bannerUrl\":\"t1.png\",\"publishStart\":" + (now - 60) + ",\"publishEnd\":" + (now + 3600) + "}]}]",
                "promotion_cache_file.json");
        EventTracker.INSTANCE.loadBanners(app, Collections.singletonList(6), true, false, null);

        RecommendPlayListActivity page = Robolectric.buildActivity(RecommendPlayListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View tile = null;
        for (int i = 0; i < list.getChildCount() && tile == null; i++) {
            if (list.getChildAt(i) instanceof ImageView) tile = list.getChildAt(i);
        }
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the start's own screens
        }
        tile.performClick();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=t1", opened.getDataString());
    }
}
