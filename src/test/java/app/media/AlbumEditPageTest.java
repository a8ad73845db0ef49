package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.model.AlbumInfo;
import app.cache.model.PazzleItem;
import app.gallery.edit.AlbumEditPage;
import app.gallery.edit.EditAdapter;
import app.photo.core.gallery.edit.listener.AlbumPageHost;
import bolts.Task;
import snow.EditDisplayView;

/**
 * The editor's album page (app.gallery.edit): it loads the device's albums (none here: the media store query
 * names hidden columns), lists the albums it is handed, an album opened shows its photos, and a tap on one
 * picks it for the page's host. Nothing in the tree opens the page yet, so the test hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditPageTest {

    @Test
    public void albumOpenedAndPhotoPicked() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<PazzleItem> picked = new ArrayList<>();
        AlbumEditPage page = new AlbumEditPage();
        page.setOperation(new AlbumPageHost() {
            @Override public void onStateChanged(int state) { }
            @Override public void onScrolled(int dragViewTop, float ratio, int swipeDirection) { }
            @Override public void onItemSelected(PazzleItem item) { picked.add(item); }
        });
        host.setContentView(page.createView(LayoutInflater.from(host)));
        for (int i = 0; i < 100 && page.editDisplay.getEditDisplayStatus() == EditDisplayView.Status.LOADING; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(EditDisplayView.Status.EMPTY, page.editDisplay.getEditDisplayStatus());

        AlbumInfo album = new AlbumInfo();
        album.setName("Camera");
        album.setPath("/sdcard/DCIM/Camera/a.jpg");
        page.applyItems(Arrays.asList(album));
        assertEquals(EditDisplayView.Status.CONTENT, page.editDisplay.getEditDisplayStatus());
        EditDisplayView.Group group = page.adapter.groups.get(0);
        assertEquals("Camera", ((TextView) group.header.findViewById(R.id.b2c)).getText().toString());

        // The album opened: its own photo query finds none here; photos, as the adapter's loader hands them on,
        // fill its grid.
        group.header.performClick();
        for (int i = 0; i < 100 && group.status == EditDisplayView.Status.LOADING; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(EditDisplayView.Status.EMPTY, group.status);
        List<PazzleItem> photos = Arrays.asList(new PazzleItem("/sdcard/DCIM/Camera/a.jpg", 1L),
                new PazzleItem("/sdcard/DCIM/Camera/b.jpg", 2L));
        EditAdapter.onPageLoaded(page.adapter, 0, Task.forResult(photos));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EditDisplayView.Status.CONTENT, group.status);
        assertEquals(2, group.grid.getAdapter().getItemCount());
        group.grid.measure(0, 0);
        group.grid.layout(0, 0, 1080, 1920);
        group.grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(1, picked.size());
        assertSame(photos.get(1), picked.get(0));
        assertTrue(photos.get(1).isSelected());
    }
}
