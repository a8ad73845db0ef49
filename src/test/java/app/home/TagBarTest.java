package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feature.main.list.banner.BannerAdapter;
import app.provider.delegate.model.PageInfo2;

/**
 * The tag bar: the picked tag shows its title without the badge, a tap reports the tag. (An unpicked tag's style
 * reads its text colour with Color.parseColor from a hidden string, "", which throws: that binding stops there.)
 */
@RunWith(RobolectricTestRunner.class)
public class TagBarTest {

    @Test
    public void tagsShowTitleAndBadgeAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageInfo2 picked = new PageInfo2(1, "Hot");
        picked.onSelected();
        PageInfo2 fresh = new PageInfo2(2, "New");
        fresh.setCount(3);
        BannerAdapter adapter = new BannerAdapter(Arrays.asList(picked, fresh));
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickListener(taps::add);

        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);

        assertEquals("Hot", ((TextView) first.itemView.findViewById(R.id.ax2)).getText().toString());
        assertEquals(View.GONE, first.itemView.findViewById(R.id.a0p).getVisibility());
        assertTrue(first.itemView.performClick());
        assertEquals("[0]", taps.toString());
    }
}
