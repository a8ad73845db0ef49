package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snow.AboutActivity;
import snow.BrowserActivity;
import snow.StartDriver;

/** The in-app browser, opened from the about page's legal link: a page's link to an Instagram profile leaves the
 *  web view for the Instagram app's profile (InstagramLinks.extractLink / openLink); other links stay in it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserInstagramLinkTest {

    @Test
    public void instagramProfileLinkOpensTheApp() throws Exception {
        StartDriver.agreedStart();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        about.firstLink.performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        shadowOf(browser).clearNextStartedActivities();

        assertFalse(browser.webView.getTercelWebViewCient().shouldOverrideUrlLoading(browser.webView, "https://example.com/terms"));
        assertTrue(browser.webView.getTercelWebViewCient().shouldOverrideUrlLoading(browser.webView, "https://www.instagram.com/snowcam"));

        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.instagram.android", opened.getPackage());
        assertEquals("https://instagram.com/_u/snowcam", opened.getDataString());
    }
}
