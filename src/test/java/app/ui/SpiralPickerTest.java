package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.cache.resolve.ManifestAttributes;
import app.core.common.feature.material.ui.spiral.SpiralItem;
import app.download.adapter.SpiralPickerFragment;
import effect.listener.SpiralPickerPresenter;
import snow.ExceptionLayout;
import standin.api.ApiServerStandIn;

/**
 * The spiral picker page (SpiralPickerFragment with snow.SpiralSelectorView): shown, it asks the backend (stand-in)
 * for the spiral groups; the answer's keys are hidden strings, so nothing reads back and the page shows a failed
 * or empty state. A tap on a spiral already on the device hands it to the page's presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiralPickerTest {

    @Test
    public void groupsAreAskedOfTheBackendAndADownloadedSpiralIsPicked() throws Exception {
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> events = new ArrayList<>();
            List<SpiralItem> picked = new ArrayList<>();
            SpiralPickerFragment page = new SpiralPickerFragment();
            page.setOperation(new SpiralPickerPresenter() {
                @Override public void show() { events.add("show"); }
                @Override public void onSpiralItemClick(SpiralItem item) { picked.add(item); }
                @Override public void close() { events.add("close"); }
                @Override public void onDismissed() { events.add("dismissed"); }
            });
            View root = page.createView(LayoutInflater.from(host));
            host.setContentView(root);
            assertEquals(Collections.singletonList("show"), events);

            for (int i = 0; i < 100 && page.exceptionLayout.getLayoutState() != ExceptionLayout.LayoutState.ERROR
                    && page.exceptionLayout.getLayoutState() != ExceptionLayout.LayoutState.EMPTY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertNotNull("the groups request reached the backend", server.lastBody);
            ExceptionLayout.LayoutState state = page.exceptionLayout.getLayoutState();
            assertTrue(String.valueOf(state), state == ExceptionLayout.LayoutState.ERROR || state == ExceptionLayout.LayoutState.EMPTY);

            File file = File.createTempFile("spiral", ".png");
            Files.write(file.toPath(), new byte[]{1});
            SpiralItem spiral = new SpiralItem();
            spiral.spiralId = "s1";
            spiral.title = "Swirl";
            spiral.groupName = "Hot";
            spiral.path = "http://127.0.0.1/spiral/s1.png";
            spiral.filePath = file.getAbsolutePath();
            spiral.ready = true;
            LinkedHashMap<String, List<SpiralItem>> groups = new LinkedHashMap<>();
            groups.put("Hot", Collections.singletonList(spiral));
            page.spiralSelector.renderGroups(groups, 0);
            RecyclerView list = page.spiralSelector.spiralRecyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            list.getChildAt(0).performClick();

            assertEquals(Collections.singletonList(spiral), picked);
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
