package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.view.AdInfo2;
import app.album.media.gallery.ui.AlbumBucketFragment;
import app.album.select.widget.AlbumSelectPanel;
import app.cache.image.Throttle;

/**
 * The album picker's bucket switch: the title opens the bucket list (AlbumBucketFragment with its AlbumListAdapter);
 * tapping a bucket closes the list, puts the bucket's name on the title and tells the picker which one was chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPanelTest {
    public static class Host extends FragmentActivity {
        FrameLayout container;
        TextView title;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            container = new FrameLayout(this);
            container.setId(View.generateViewId());
            title = new TextView(this);
            FrameLayout root = new FrameLayout(this);
            root.addView(container);
            root.addView(title);
            setContentView(root);
        }
    }

    static AdInfo2 bucket(long id, String name, int count) {
        AdInfo2 b = new AdInfo2();
        b.setBucketId(id);
        b.setTitle(name);
        b.setCoverPath(name);
        b.setWidth(count);
        return b;
    }

    @Test
    public void choosingABucketRetitlesAndReports() {
        Throttle.lastAllowedTime = -1; // other tests' clicks leave the guard's time behind
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AlbumSelectPanel panel = new AlbumSelectPanel(host.container.getId(), host, host.getSupportFragmentManager());
        List<Integer> checked = new ArrayList<>();
        List<String> events = new ArrayList<>();
        panel.setCallback(new AlbumSelectPanel.AlbumPanelCallback() {
            public void onSelect(int selectedIndex) { events.add("select"); }
            public void onPanelOpened() { events.add("open"); }
            public void onPanelClosed() { events.add("close"); }
            public void onItemChecked(int index) { checked.add(index); }
            public boolean isSelectable(long bucketId) { return true; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        panel.setTitleView(host.title);
        panel.setBuckets(Arrays.asList(bucket(11, "Camera", 5), bucket(22, "Screenshots", 2)));
        assertEquals("Camera", host.title.getText().toString());

        host.title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isExpanded());
        assertEquals(Arrays.asList("open"), events);

        AlbumBucketFragment list = panel.listFragment;
        assertFalse(list.isHidden());
        assertEquals(2, list.adapter.getItemCount());
        RecyclerView rv = list.recyclerView;
        // the placeholder layout's list names no layout manager (the original's XML would)
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        RecyclerView.ViewHolder row = list.adapter.onCreateViewHolder(rv, 0);
        list.adapter.onBindViewHolder((app.ui.base.BaseListAdapter.BaseViewHolder) row, 1);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(panel.isExpanded());
        assertTrue(list.isHidden());
        assertEquals("Screenshots", host.title.getText().toString());
        assertEquals(Arrays.asList(1), checked);
        assertEquals(22, list.adapter.selectedId);
    }
}
