package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snow.AboutActivity;
import snow.BrowserActivity;
import snow.StartDriver;

/** The about page as the profile tab opens it: two underlined legal links, the third hidden; a link opens the browser. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    @Test
    public void aboutPageShowsItsLegalLinksAndOpensThem() throws Exception {
        StartDriver.agreedStart();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        assertFalse(about.isFinishing());
        assertTrue((about.firstLink.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((about.secondLink.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertEquals(View.GONE, about.hiddenLink.getVisibility());

        about.firstLink.performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
    }
}
