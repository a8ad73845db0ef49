package app.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.ui.util.CameraPrefs;
import snow.LotteryActivity;
import snow.StartDriver;

/** The lottery page: a draw follows a watched reward ad. The page cannot open here: its spin wheel reads its
 *  colours with Color.parseColor from hidden strings (""), which throws; the test shows it stops there and that
 *  nothing was granted (the store of chances and gifts is as before). */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void pageStopsAtTheWheelsHiddenColourWithoutAGift() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        // the lottery keeps its chances and gift in a hidden store (all its names are ""): a gift would change it
        Map<String, ?> before = new HashMap<>(launcher.getSharedPreferences(CameraPrefs.PREF_NAME_COUNTER, 0).getAll());
        try {
            Robolectric.buildActivity(LotteryActivity.class, new Intent(launcher, LotteryActivity.class)).setup();
            fail("the hidden colour no longer stops the page");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            boolean fromWheel = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromWheel |= frame.getClassName().equals("snow.SpinWheelView");
            }
            assertTrue(cause.toString(), fromWheel);
        }
        assertEquals(before, launcher.getSharedPreferences(CameraPrefs.PREF_NAME_COUNTER, 0).getAll());
    }
}
