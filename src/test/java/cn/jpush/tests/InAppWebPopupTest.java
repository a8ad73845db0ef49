package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.inapp.PopupController;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

/** The in-app web popup (type 40): the tree's WebViewPage loads the message's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppWebPopupTest {

    private PopupController popup(String page) {
        PushPayload payload = new PushPayload();
        payload.bc = page;
        return PopupController.create(RuntimeEnvironment.getApplication(), new OverlayLayoutConfig(), payload, 40);
    }

    @Test
    public void webPopupLoadsTheMessagePage() {
        PopupController popup = popup("https://push.example.invalid/inapp/page.html");
        assertTrue(popup.prepare());
        WebView view = (WebView) popup.getContentView();
        assertEquals("https://push.example.invalid/inapp/page.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void webPopupWithoutPageIsNotPrepared() {
        assertFalse(popup("").prepare());
    }
}
