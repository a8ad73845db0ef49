package app.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bramerel.edit.free.wallpaper.dynamicw.ActivateBootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.classify.ResIds;
import snow.RetryLottieView;
import snow.StartDriver;

/** The live-wallpaper activation guide: ActivateBootActivity plays the hand animation over the screen; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ActivateBootTest {

    @Test
    public void guideShowsTheHandAnimationAndATapClosesIt() throws Exception {
        StartDriver.agreedStart();
        ActivateBootActivity guide = Robolectric.buildActivity(ActivateBootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.findCachedView(ResIds.lottie_view) instanceof RetryLottieView);
        assertFalse(guide.isFinishing());
        guide.findCachedView(ResIds.rlContent).performClick();
        assertTrue(guide.isFinishing());
    }
}
