package snow.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.device.AppFacade;
import core.sdk.common.util.web.WebConfig;
import snow.AboutActivity2;
import snow.WebViewActivity;

/** The about page: the app's version line from the provider the app registers, its policy links open the web page, the close button leaves. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void aboutPageShowsVersionAndOpensItsLinks() {
        // started from the settings page (SettingFragment), inside its activity
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        AboutActivity2.Companion.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        AboutActivity2 about = Robolectric.buildActivity(AboutActivity2.class, started).setup().get();

        // the provider that the app registers at its start: the app's name and version (the pages' addresses are hidden)
        assertEquals(AppFacade.getAppName() + ".1.0", about.getBinding().appVersion.getText().toString());
        assertTrue(about.getBinding().copyright.getText().toString().endsWith(" " + AppFacade.getAppName()));
        Spanned policy = (Spanned) about.getBinding().userAgreement.getText();
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(about.getBinding().userAgreement);
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebConfig.getPolicyUrl(), web.getStringExtra(WebViewActivity.EXTRA_URL));

        about.getBinding().toolbar.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }
}
