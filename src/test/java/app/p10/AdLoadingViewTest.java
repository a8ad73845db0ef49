package app.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import snow.AdLoadingView;

/** The ad loading overlay that the reward-ad loading dialog shows while an ad loads. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingViewTest {

    @Test
    public void progressShowsPreparingThenTheCount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoadingView view = new AdLoadingView(host, null);
        host.setContentView(view);

        view.setLoadingProgress(0);
        assertEquals(host.getString(R.string.preparing), view.processText.getText().toString());
        assertEquals(View.VISIBLE, view.maybeSeeAdText.getVisibility());
        assertEquals(View.GONE, view.loadingText.getVisibility());
        assertEquals(View.GONE, view.adLoadingTips.getVisibility());

        view.setLoadingProgress(40);
        assertTrue(view.processText.getText().toString().startsWith("40"));

        view.setLoadingText(null);
        view.setLoadingText("loading");
        view.setLoading(true);
        assertEquals("loading", view.loadingText.getText().toString());
        assertEquals(View.VISIBLE, view.loadingText.getVisibility());
        assertEquals(View.VISIBLE, view.processText.getVisibility());
    }
}
