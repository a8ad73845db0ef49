package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.view.ImageInfo;
import app.album.adapter.AlbumItemListener;
import app.album.adapter.AlbumPhotoAdapter;
import app.album.adapter.SelectedMediaViewHolder;

/**
 * The album grid's check: a selected photo is deselected; an unselected one is selected, unless the picker says
 * its selection is full, when the pick is refused (the picker is told, the photo stays unselected).
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumGridSelectTest {
    static class Picker implements AlbumItemListener {
        final List<String> calls = new ArrayList<>();
        boolean full;

        public void onItemClick(ImageInfo itemData, int position) { calls.add("select " + position); }
        public void onAddClick() { calls.add("add"); }
        public void onDeleteClick(ImageInfo itemData, int position) { calls.add("deselect " + position); }
        public void onClear() { calls.add("refused"); }
        public void onPreview(ArrayList<ImageInfo> images, int index) { calls.add("preview " + index); }
        public boolean isSelectionMode() { return full; }
    }

    static ImageInfo photo(long id) {
        ImageInfo info = new ImageInfo(RuntimeEnvironment.getApplication());
        info.id = id;
        return info;
    }

    @Test
    public void checkTogglesUnlessFull() {
        Picker picker = new Picker();
        AlbumPhotoAdapter adapter = new AlbumPhotoAdapter(picker);
        ImageInfo a = photo(1), b = photo(2);
        a.setSelected(true);
        adapter.setData(Arrays.asList(a, b));
        adapter.setSelectedIds(Arrays.asList(1L));
        SelectedMediaViewHolder holder = (SelectedMediaViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));

        holder.toggleSelect(a, adapter.selectedIds, 0, adapter);
        assertFalse(a.isSelected());

        picker.full = true;
        holder.toggleSelect(b, adapter.selectedIds, 1, adapter);
        assertFalse(b.isSelected());

        picker.full = false;
        holder.toggleSelect(b, adapter.selectedIds, 1, adapter);
        assertTrue(b.isSelected());
        assertEquals(Arrays.asList("deselect 0", "refused", "select 1"), picker.calls);
    }
}
