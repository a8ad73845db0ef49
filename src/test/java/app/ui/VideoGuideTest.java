package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brilaria.lazyprofit.activity.VipBuyActivity;

import snow.StartDriver;
import snow.VideoGuideActivity;

/** The video guide, opened with the intent its Companion.start builds: it plays the guide video, and its
 *  close button opens the VIP page and leaves the guide (the camera home opens once that page goes). */
@RunWith(RobolectricTestRunner.class)
public class VideoGuideTest {

    @Test
    public void theGuideShowsItsVideoAndClosesOnTheCloseButton() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        VideoGuideActivity.companion.start(app, false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoGuideActivity.class.getName(), opened.getComponent().getClassName());

        VideoGuideActivity guide = Robolectric.buildActivity(VideoGuideActivity.class, opened).setup().get();
        assertTrue(guide.videoPath.contains(app.getPackageName()));
        assertNotNull(guide.findViewById(R.id.layout_content));

        guide.findViewById(R.id.video_guide_iv_close).performClick();
        assertTrue(guide.isFinishing());
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertNotNull(vip);
        assertEquals(VipBuyActivity.class.getName(), vip.getComponent().getClassName());
    }
}
