package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.face.model.VideoClassify;
import app.messages.adapter.TabAdapter;

/** The classify tabs of the messages adapters (their host, VideoSubjectFragment, is not in the build yet): titles shown, a picked tab marked, a position without data ignored. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabsJobTest {

    @Test
    public void listsTheClassifiesAndMarksThePickedOne() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<VideoClassify> classifies = new ArrayList<>();
        for (String name : new String[]{"Portrait", "Scenery"}) {
            VideoClassify classify = new VideoClassify();
            classify.classifyName = name;
            classifies.add(classify);
        }
        TabAdapter adapter = new TabAdapter();
        adapter.setData(classifies);
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        home.setContentView(list);

        adapter.setSelectedPosition(1);
        adapter.setSelectedPosition(5);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);

        assertEquals(1, adapter.getSelectedPosition());
        assertEquals(2, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(R.id.awb);
        TextView second = list.getChildAt(1).findViewById(R.id.awb);
        assertEquals("Portrait", first.getText().toString());
        assertEquals("Scenery", second.getText().toString());
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.xf).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.xf).getVisibility());
    }
}
