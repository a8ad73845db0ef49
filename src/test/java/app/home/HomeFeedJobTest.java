package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.cache.pages2.Page;
import app.cache.resolve.ManifestAttributes;
import app.core.main.feed.template.fragment.TemplateFeedFragment;
import app.core.main.feed.template.fragment.adapter.FeedAdapter;
import app.model2.ItemWrapper;
import snow.ExceptionLayout;
import snow.StartDriver;
import snow.WebViewActivity;
import standin.api.ApiServerStandIn;

/**
 * The home feed page (TemplateFeedFragment): on its first resume its presenter asks the backend (stand-in) for the
 * template feed; the answer's envelope keys are hidden strings, so the answer reads as a failure and the page shows
 * its error state. A tap on a template in the list opens the template's link.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    static ExceptionLayout.LayoutState waitForLoad(TemplateFeedFragment page) throws InterruptedException {
        ExceptionLayout state = (ExceptionLayout) page.findCachedView(R.id.page_load_state_view);
        for (int i = 0; i < 100 && state.getLayoutState() != ExceptionLayout.LayoutState.ERROR; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return state.getLayoutState();
    }

    /** Shows one template in the feed, lays the list out and taps it: what the tap started. */
    static Intent tapTemplate(FragmentActivity host, TemplateFeedFragment page, String url, String title) {
        Page template = new Page(url, 0, null, 0, null, null, title, null, null,
                true, null, null, 0, 1, null, 0);
        page.updateItems(Collections.singletonList(new ItemWrapper(FeedAdapter.TYPE_TEMPLATE, template)), false);
        RecyclerView list = (RecyclerView) page.findCachedView(R.id.rv_template_feed);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void feedIsAskedOfTheBackendAndATapOpensATemplate() throws Exception {
        StartDriver.agreedStart();
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            TemplateFeedFragment page = new TemplateFeedFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

            assertEquals(ExceptionLayout.LayoutState.ERROR, waitForLoad(page));
            assertNotNull("the feed request reached the backend", server.lastBody);

            Intent opened = tapTemplate(host, page, "https://templates.test/t/7", "Seven");
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("https://templates.test/t/7", opened.getStringExtra(WebViewActivity.EXTRA_URL));
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }

    @Test
    public void aTapStillOpensATemplateAfterTheViewIsRecreated() throws Exception {
        StartDriver.agreedStart();
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            TemplateFeedFragment page = new TemplateFeedFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            waitForLoad(page);
            // Detach and attach again: the view is destroyed and made anew, the fragment lives on.
            host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            waitForLoad(page);

            Intent opened = tapTemplate(host, page, "https://templates.test/t/8", "Eight");
            assertNotNull("the recreated page still opens a tapped template", opened);
            assertEquals("https://templates.test/t/8", opened.getStringExtra(WebViewActivity.EXTRA_URL));
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
