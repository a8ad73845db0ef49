package app.home;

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
 * The home header (TemplateHomeView, made as BannerUtilsKt makes it) stops while its layout is inflated: the layout's
 * snow.IndicatorView builds its ShapeParams field, which reads a dot colour with Color.parseColor from a hidden
 * string (""), which throws. This only marks that stop; none of the header's or feed pager's wiring runs.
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
            boolean inIndicatorInit = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromColour |= frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor");
                inIndicatorInit |= frame.getClassName().equals("snow.IndicatorView") && frame.getMethodName().equals("<init>");
            }
            assertTrue(fromColour);
            assertTrue(inIndicatorInit);
        }
    }
}
