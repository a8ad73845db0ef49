package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.resolve.ManifestAttributes;
import app.core.base.common.data.model.template.menu.MenuItem;
import app.core.base.common.ui.feature.editor.adapter.TemplateStripAdapter;
import app.device.info.RapidClickGuard;
import snow.ExceptionLayout;
import snow.TemplateStripView;
import standin.api.ApiServerStandIn;

/**
 * The template strip (snow.TemplateStripView): a category id asks the backend (stand-in) for its templates; the
 * answer's keys are hidden strings, so nothing reads back and the strip shows its empty state. A tap on a shown
 * template hands it to the strip's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateStripTest {

    @Test
    public void categoryIsAskedOfTheBackendAndATapHandsOnTheTemplate() throws Exception {
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            TemplateStripView strip = new TemplateStripView(host, null);
            host.setContentView(strip, new FrameLayout.LayoutParams(1080, 300));
            List<MenuItem> picked = new ArrayList<>();
            strip.setOnTemplateHandleListener(picked::add);

            strip.setSelectedIdInternal(12L, null);
            for (int i = 0; i < 100 && strip.exceptionLayout.getLayoutState() != ExceptionLayout.LayoutState.EMPTY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(ExceptionLayout.LayoutState.EMPTY, strip.exceptionLayout.getLayoutState());
            assertNotNull("the category request reached the backend", server.lastBody);

            MenuItem item = new MenuItem();
            item.templateId = "7";
            item.type = 4;
            item.name = "Seven";
            strip.items = Collections.singletonList(item);
            ((TemplateStripAdapter) strip.recyclerView.getAdapter()).setItems(strip.items);
            RecyclerView list = strip.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            RapidClickGuard.lastClickTime = -1;   // no earlier test's click counts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // past the rapid-click guard's window
            list.getChildAt(0).performClick();

            assertEquals(Collections.singletonList(item), picked);
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }

    @Test
    public void reloadFromTheEmptyStateAsksTheBackendAgain() throws Exception {
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            TemplateStripView strip = new TemplateStripView(host, null);
            host.setContentView(strip, new FrameLayout.LayoutParams(1080, 300));
            strip.setSelectedIdInternal(12L, null);
            for (int i = 0; i < 100 && strip.exceptionLayout.getLayoutState() != ExceptionLayout.LayoutState.EMPTY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(ExceptionLayout.LayoutState.EMPTY, strip.exceptionLayout.getLayoutState());
            server.lastBody = null;

            strip.onReload();
            for (int i = 0; i < 100 && server.lastBody == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }

            assertNotNull("the reload reached the backend", server.lastBody);
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
