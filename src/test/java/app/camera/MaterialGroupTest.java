package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.adapter.DownloadItem;
import com.abc.camera.view.MaterialListLayout;

/** The material strip: in full mode the first item of the chosen group is picked and reported, its tab is selected, and the adapter finds an item by its id. */
@RunWith(RobolectricTestRunner.class)
public class MaterialGroupTest {

    private static DownloadItem item(String group, long id) {
        DownloadItem d = new DownloadItem(0, "u" + id, 1, "m");
        d.group = group;
        d.id = id;
        return d;
    }

    @Test
    public void fullModePicksFirstItemOfInitialGroup() {
        MaterialListLayout layout = new MaterialListLayout(RuntimeEnvironment.getApplication(), null);
        List<DownloadItem> picked = new ArrayList<>();
        layout.setMaterialItemClickListener((position, item) -> picked.add(item));
        DownloadItem b1 = item("B", 7);
        Map<String, List<DownloadItem>> groups = new LinkedHashMap<>();
        groups.put("A", Arrays.asList(item("A", 3), item("A", 4)));
        groups.put("B", Arrays.asList(b1));

        layout.setGroupData(groups, "B", true, false, Arrays.asList("A", "B"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        assertSame(b1, picked.get(0));
        assertEquals(2, layout.tabContainer.getChildCount());
        assertEquals("B", layout.selectedGroupName);
        assertEquals(2, layout.thumbnailAdapter.findPositionById("7"));
        assertEquals(3, layout.thumbnailAdapter.findPositionById("99"));
    }
}
