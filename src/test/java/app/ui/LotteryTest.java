package app.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import snow.LotteryActivity;
import snow.StartDriver;

/** The lottery page cannot open here: while its layout is set, the spin wheel's field reads a colour with
 *  Color.parseColor from a hidden string (""), which throws. This only marks that stop; none of the page's own code runs. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void pageStopsAtTheWheelsHiddenColour() throws Exception {
        Activity launcher = StartDriver.agreedStart();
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
    }
}
