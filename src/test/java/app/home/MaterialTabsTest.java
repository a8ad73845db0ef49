package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chat.emoji.TimeRangeItem;
import app.material.tab.adapter.FrameResultView;
import app.material.tab.adapter.OverlayViewFactory;
import app.material.tab.adapter.TapPositionListener;
import app.material.tab.adapter.TapPositionView;
import app.material.tab.editor.ui.adapter.AlbumBucketFragment;

/** The material panels that OverlayViewFactory hands out: grouped material tabs, and tap positions. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTabsTest {

    static TimeRangeItem item(String id, String group) {
        TimeRangeItem item = new TimeRangeItem();
        item.id = id;
        item.groupName = group;
        item.title = id;
        return item;
    }

    static final class Recorder implements TapPositionListener {
        final List<String> events = new ArrayList<>();
        public void onPositionSelected(TimeRangeItem item) { events.add("select " + item.getId()); }
        public void onSave() { events.add("save"); }
        public void onCancel() { events.add("cancel"); }
    }

    @Test
    public void groupedTabsSelectTheChosenGroupsFirstMaterial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameResultView view = OverlayViewFactory.create(activity, "");
        assertTrue(view instanceof AlbumBucketFragment);
        Recorder listener = new Recorder();
        view.setMListener(listener);
        Map<String, List<TimeRangeItem>> groups = new LinkedHashMap<>();
        groups.put("hats", Arrays.asList(item("h1", "hats"), item("h2", "hats")));
        groups.put("glasses", Arrays.asList(item("g1", "glasses")));
        view.setTabItems(groups, Arrays.asList("hats", "glasses"), "glasses", true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("select g1"), listener.events);
        assertEquals(2, ((LinearLayout) view.findViewById(R.id.ll_groups)).getChildCount());
        assertEquals(1, ((AlbumBucketFragment) view).selectedIndex);
    }

    @Test
    public void tapPositionsSelectOnTapAndSave() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameResultView view = OverlayViewFactory.create(activity, "face");
        assertTrue(view instanceof TapPositionView);
        Recorder listener = new Recorder();
        view.setMListener(listener);
        RecyclerView list = view.findViewById(R.id.rv_tap_position);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.setContentView(view);
        view.setTimeRanges(Arrays.asList(item("left", ""), item("right", "")), 0);
        view.setRetryVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(listener.events.isEmpty());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView save = view.findViewById(R.id.save_button);
        assertFalse(save.isEnabled());
        view.setRetryVisible(true);
        save.performClick();
        assertEquals(Arrays.asList("select right", "save"), listener.events);
        assertEquals(1, ((TapPositionView) view).adapter.getSelectedIndex());
    }
}
