package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.view.CameraXView;
import com.filter.camera.lite.R;
import com.l.camera.lite.business.view.CFilterListViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.cache.loader.base.BroadcastManager;
import app.camera.fragment.CameraFragment;
import app.device.info.RapidClickGuard;
import app.filter.ArtFilterDownloader;
import app.filter.LookupFilter;
import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.reader.download.chapter.ControlPanel;
import app.ui.filter.FilterSettings;
import snow.FilterPanelView;
import snow.FragmentHostActivity2;
import snow.PageActivity;
import snow.StartDriver;

/**
 * Filters: on the camera page, a filter tapped in the filter panel's list and its strength reach the camera view and its
 * renderer; the renderer's chain then holds the filter's lookup program with the LUT loaded and the strength as its
 * intensity (built on the renderer's GL thread; Robolectric's GL draws nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class FilterChoiceJobTest {

    @Test
    public void chosenFilterSetsTheCameraFilterProgram() throws Exception {
        RapidClickGuard.lastClickTime = -1; // an earlier test's tap may stand later on the clock
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gles2);
        // One downloaded filter in the filter list (its archive unpacked in the filters' folder, the list fresh).
        Filter chosen = new Filter();
        chosen.id = 7;
        chosen.name = "Warm";
        chosen.group = "Warm";
        chosen.zipUrl = "https://filters.test/warm.7z";
        File dir = new File(FilterManager.INSTANCE.getFilterDir(chosen.zipUrl));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "filter"))) {
            Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "filter_info.json"))) {
            out.write("{\"type\":1,\"percent\":60}".getBytes());
        }
        FilterManager.mainFilters.put("Warm", new ArrayList<>(Collections.singletonList(chosen)));
        FilterManager.prefs.getValue().edit().putLong("get_filter_data_time", System.currentTimeMillis()).commit();

        Activity home = StartDriver.agreedStart();
        PageActivity.launch(home, "", false, false);
        Intent started = shadowOf(home).getNextStartedActivity();
        CameraFragment page = Robolectric.buildActivity(FragmentHostActivity2.class, started).setup().get().cameraFragment;
        CameraXView view = page.requireView().findViewById(R.id.cameraXView);
        FilterPanelView panel = page.requireView().findViewById(R.id.camera_capture_button);
        RecyclerView list = panel.filterListView.filterList;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the item tap guard: one tap in 3 s
        assertEquals(1, list.getAdapter().getItemCount());

        panel.valueChangeListener.onProgress(60);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertSame(chosen, view.filter);
        assertEquals(60, view.filterPercent);

        // The renderer's GL thread builds the chain: the chosen filter's program at the chosen strength.
        ControlPanel chain = view.renderer.controlPanel;
        for (int i = 0; i < 200 && (chain.getItems().isEmpty() || ((LookupFilter) chain.getItems().get(0)).intensity != 0.6f); i++) {
            Thread.sleep(50);
        }
        LookupFilter program = (LookupFilter) chain.getItems().get(0);
        assertTrue(program.isInitialized());
        assertNotEquals(-1, program.lookupTexture);
        assertEquals(0.6f, program.intensity, 1e-4f);
    }

    /**
     * The editor's own filters: a filter whose download ends after the user went on to the original one is not
     * applied over that choice.
     */
    @Test
    public void ownFilterFinishingItsDownloadAfterTheUserChoseAnotherIsNotApplied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CFilterListViewLayout list = new CFilterListViewLayout(activity, null);
        List<FilterSettings> applied = new ArrayList<>();
        list.setFilterClickListener(new FilterClickListener<FilterSettings>() {
            @Override
            public void onFilterClick(int position, FilterSettings item) {
                applied.add(item);
            }

            @Override
            public void onFilterProgress(int progress) {
            }
        });
        FilterSettings original = list.filterItems.get(0);
        FilterSettings other = list.filterItems.get(2);
        // other tapped: selected, its download under way (what onFilterClick leaves while the files come)
        list.selectedIndex = 2;
        list.downloadListener.setSettings(other);
        // the original tapped meanwhile: applied at once
        list.onFilterClick(0, original);
        // then other's download ends
        list.downloadListener.onFinish(null, true);

        assertEquals(Collections.singletonList(original), applied);
    }

    /**
     * The editor's own filters: a second filter tapped while the first one's file still comes in. The first download's
     * end marks the first filter downloaded, and does not hand on the second one, whose file is not there yet; the
     * second is handed on once its own file is in.
     */
    @Test
    public void ownFilterDownloadEndingAfterAnotherWasTappedUpdatesItsOwnFilter() throws Exception {
        CountDownLatch firstServed = new CountDownLatch(1);
        CountDownLatch secondServed = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try {
                (exchange.getRequestURI().getPath().equals("/first") ? firstServed : secondServed).await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, 4);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[4]);
            }
        });
        server.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CFilterListViewLayout list = new CFilterListViewLayout(activity, null);
        List<FilterSettings> applied = new ArrayList<>();
        list.setFilterClickListener(new FilterClickListener<FilterSettings>() {
            @Override
            public void onFilterClick(int position, FilterSettings item) {
                applied.add(item);
            }

            @Override
            public void onFilterProgress(int progress) {
            }
        });
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        BroadcastManager.INSTANCE.memory.put("cartoon_filter.prop.ARMGWybcb", base + "/first");
        BroadcastManager.INSTANCE.memory.put("cartoon_filter.prop.sYWj3jivE", base + "/second");
        FilterSettings first = null;
        FilterSettings second = null;
        for (FilterSettings item : list.filterItems) {
            if (item.id == 1001) {
                first = item;
            } else if (item.id == 1002) {
                second = item;
            }
        }
        try {
            list.onFilterClick(list.filterItems.indexOf(first), first);
            list.onFilterClick(list.filterItems.indexOf(second), second);
            firstServed.countDown();
            for (int i = 0; i < 250 && ArtFilterDownloader.INSTANCE.getListener(1001) != null
                    && ArtFilterDownloader.INSTANCE.getListener(1002) != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertTrue(first.downloaded);
            assertEquals(Collections.emptyList(), applied);

            secondServed.countDown();
            for (int i = 0; i < 250 && ArtFilterDownloader.INSTANCE.getListener(1002) != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(Collections.singletonList(second), applied);
        } finally {
            secondServed.countDown();
            server.stop(1);
            BroadcastManager.INSTANCE.memory.remove("cartoon_filter.prop.ARMGWybcb");
            BroadcastManager.INSTANCE.memory.remove("cartoon_filter.prop.sYWj3jivE");
            ArtFilterDownloader.INSTANCE.removeListener(1001);
            ArtFilterDownloader.INSTANCE.removeListener(1002);
        }
    }
}
