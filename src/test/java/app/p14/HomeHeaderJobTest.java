package app.p14;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.header.ui.TemplateHomeView;
import snow.StartDriver;

/**
 * The home header (TemplateHomeView, made as BannerUtilsKt makes it): it cannot open here, because its banner and
 * tag indicators read their dot colours with Color.parseColor from hidden strings (""), which throws; the test
 * shows it stops there (and nowhere before: flags, banner, tag pager, refresh and app bar wiring have run).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderJobTest {

    @Test
    public void headerStopsAtTheHiddenIndicatorColour() throws Exception {
        StartDriver.agreedStart();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            new TemplateHomeView(host, null, 0, 6, null);
            fail("the hidden colour no longer stops the header");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof StringIndexOutOfBoundsException || cause instanceof IllegalArgumentException);
            boolean fromColour = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromColour |= frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor");
            }
            assertTrue(fromColour);
        }
    }
}
