package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.cache.offline.OfflineMapStore;
import app.cache.offline.OfflinePage;
import app.cache.resolve.ManifestAttributes;
import app.core.main.base.sticker.editor.offline.FrameItem;
import effect.listener.EffectListener;
import snow.ExceptionLayout;
import snow.FrameSelectorView;
import snow.LoadingLayout;
import standin.api.ApiServerStandIn;

/**
 * The frame picker page (OfflinePage with snow.FrameSelectorView): shown, it asks the backend (stand-in) for the
 * frame groups; the answer's keys are hidden strings, so nothing reads back and the page shows a failed or empty
 * state. A tap on a frame already on the device selects it and hands it to the page's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameSelectorTest {

    @Test
    public void groupsAreAskedOfTheBackendAndADownloadedFrameIsPicked() throws Exception {
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> events = new ArrayList<>();
            List<FrameItem> picked = new ArrayList<>();
            OfflinePage page = new OfflinePage();
            page.setOperation(new EffectListener() {
                @Override public void start() { events.add("start"); }
                @Override public void onSelect(FrameItem frame) { picked.add(frame); }
                @Override public void close() { events.add("close"); }
                @Override public void onDismissed() { events.add("dismissed"); }
            });
            host.setContentView(page.createView(LayoutInflater.from(host)));
            assertEquals(Collections.singletonList("start"), events);
            LoadingLayout loading = page.exceptionLayout;
            FrameSelectorView frames = page.frameSelector;

            for (int i = 0; i < 100 && loading.getLayoutState() != ExceptionLayout.LayoutState.ERROR
                    && loading.getLayoutState() != ExceptionLayout.LayoutState.EMPTY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertNotNull("the groups request reached the backend", server.lastBody);
            ExceptionLayout.LayoutState state = loading.getLayoutState();
            assertTrue(String.valueOf(state), state == ExceptionLayout.LayoutState.ERROR || state == ExceptionLayout.LayoutState.EMPTY);

            FrameItem frame = new FrameItem(5, "Film", 0, "Classic");
            frame.url = "http://127.0.0.1/frames/film.zip";
            LinkedHashMap<String, List<FrameItem>> groups = new LinkedHashMap<>();
            groups.put("Classic", Collections.singletonList(frame));
            OfflineMapStore.INSTANCE.groupNames.add("Classic");   // as the store's loadGroups leaves it
            frames.setGroups(groups, 0);
            RecyclerView list = frames.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            list.getChildAt(0).performClick();

            assertEquals(Collections.singletonList(frame), picked);
            assertEquals(5, frames.adapter.selectedId);
        } finally {
            OfflineMapStore.INSTANCE.groupNames.remove("Classic");
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
