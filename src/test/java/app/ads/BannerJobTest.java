package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.banner.view.BannerViewFactoryKt;
import ads.banner.view.BaseBannerView;
import app.analytics.events.AnalyticsEvents;
import app.banner.view.BannerView;
import app.home.banner.holder.Banner2;
import app.home.banner.holder.BannerCache;
import app.provider.delegate.model.TypedPayload;
import kotlin.Unit;

/**
 * The home header's banner carousel: the splash has the banner store load the banners (from the
 * promotion server's cached answer; expired ones are dropped), the view the app's factory makes shows
 * them (a page each), and a tap on a page hands its banner to the header's click callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerJobTest {

    static JSONObject banner(int id, long endSeconds) throws Exception {
        return new JSONObject().put("bannerActivityId", id).put("title", "banner " + id)
                .put("bannerUrl", "https://127.0.0.1/b" + id + ".png").put("operationType", 1)
                .put("link", "app://open/" + id).put("publishStart", 1).put("publishEnd", endSeconds);
    }

    @Test
    public void splashLoadsTheCachedBannersAndTheCarouselShowsThem() throws Exception {
        // The promotion server's last answer, as the app cached it: type 0 holds two live banners
        // and one whose publish time is over.
        long later = System.currentTimeMillis() / 1000 + 3600;
        JSONArray answer = new JSONArray().put(new JSONObject().put("bannerType", 0).put("list",
                new JSONArray().put(banner(7, later)).put(banner(8, later)).put(banner(9, 2))));
        Context app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = app.openFileOutput("promotion_cache_file.json", 0)) {
            out.write(answer.toString().getBytes(StandardCharsets.UTF_8));
        }

        Activity home = FullScreenAdJobTest.agreedStart();
        List<Banner2> cached = BannerCache.INSTANCE.getBannersOfType(0);
        for (int i = 0; i < 250 && cached.isEmpty(); i++) {
            Thread.sleep(20);
            cached = BannerCache.INSTANCE.getBannersOfType(0);
        }
        assertEquals(Arrays.asList(7, 8), Arrays.asList(cached.get(0).getBannerActivityId(), cached.get(1).getBannerActivityId()));
        assertEquals(2, cached.size());

        BaseBannerView view = BannerViewFactoryKt.createBannerView(home);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(view, new ViewGroup.LayoutParams(1080, 540));
        List<Banner2> tapped = new ArrayList<>();
        view.setClickBannerView(b -> {
            tapped.add(b);
            return Unit.INSTANCE;
        });

        List<TypedPayload> banners = Arrays.asList(new TypedPayload(0, cached.get(0)), new TypedPayload(0, cached.get(1)));
        view.setBannerList(banners);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 540);
        shadowOf(Looper.getMainLooper()).idle();

        Banner<?, ?> carousel = ((BannerView) view).getBanner();
        assertEquals(2, carousel.getRealCount());
        RecyclerView pages = (RecyclerView) carousel.getViewPager2().getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(carousel.getCurrentItem());
        page.performClick();
        int shown = (carousel.getCurrentItem() - 1 + 2) % 2;
        assertEquals(1, tapped.size());
        assertSame(banners.get(shown).getValue(), tapped.get(0));
        assertEquals(true, AnalyticsEvents.recent().stream().anyMatch(e -> e.startsWith("sendBannerClickEvent")));
    }
}
