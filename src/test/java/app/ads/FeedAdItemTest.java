package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.callback.ProgressListener;
import snow.AdFlowItemView;
import snow.BigAdItemView;

/** The feed's ad rows: the delete button hands the row's position to the list's listener. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdItemTest {

    @Test
    public void deleteButtonReportsTheRowPosition() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> deleted = new ArrayList<>();
        ProgressListener listener = deleted::add;

        AdFlowItemView flow = new AdFlowItemView(host, null);
        flow.setOnClickDeleteListener(listener);
        flow.setClickPosition(3);
        flow.findViewById(R.id.iv_delete).performClick();

        BigAdItemView big = new BigAdItemView(host, null);
        assertNotNull(big.bannerContainer);
        big.setOnClickDeleteListener(listener);
        big.deleteButton.performClick();          // no position yet: nothing reported
        big.setClickPosition(5);
        big.deleteButton.performClick();

        assertEquals(List.of(3, 5), deleted);
    }
}
