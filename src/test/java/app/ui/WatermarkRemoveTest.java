package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.filter.camera.lite.R;

import java.util.Arrays;

import app.analytics.events.AnalyticsEvents;
import app.core.startup.main.model.ItemDetails;
import app.gallery.picker.adapter.PhotoListAdapter;
import app.model2.ItemWrapper;
import kotlin.Unit;
import snow.CameraLauncherActivity;
import snow.StartDriver;
import snow.WatermarkRemoveActivity;

/** The watermark-removal result page: it opens on the item it is handed (the Serializable extra the result
 *  launcher puts), reports it, and "done" leaves for the camera home. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkRemoveTest {

    @Test
    public void opensOnTheItemAndDoneGoesHome() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        // the page's rating counter and the start's switches share one hidden key ("") of one hidden prefs
        // file (""): the start leaves a switch there, and the counter would read it as its number
        launcher.getSharedPreferences("", 0).edit().clear().commit();
        ItemDetails item = new ItemDetails();
        item.path = "/sdcard/DCIM/out.jpg";
        item.title = "remove-1";
        // the extras' keys are hidden strings (""): the last one put, the item, is what the page reads
        Intent intent = new Intent(launcher, WatermarkRemoveActivity.class).putExtra("", item);

        WatermarkRemoveActivity page = Robolectric.buildActivity(WatermarkRemoveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(item.path, page.shareItem.path);
        boolean reported = false;
        for (String line : AnalyticsEvents.recent()) {
            reported |= line.startsWith("sendDefaultEvent") && line.contains(item.path) && line.contains(item.title);
        }
        assertTrue(reported);

        while (shadowOf(page).getNextStartedActivity() != null) {
            // the start's own screens
        }
        page.findViewById(R.id.co_done_btn).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CameraLauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLoadedPageIsInsertedAfterTheShownRows() {
        PhotoListAdapter adapter = new PhotoListAdapter(null, id -> Unit.INSTANCE);
        adapter.setItems(Arrays.asList(new ItemWrapper(4096, null), new ItemWrapper(768, null)));
        int[] inserted = {-1, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });

        adapter.addItems(Arrays.asList(new ItemWrapper(768, null), new ItemWrapper(768, null)));

        assertEquals(4, adapter.getItemCount());
        assertEquals(2, inserted[0]);
        assertEquals(2, inserted[1]);
    }
}
