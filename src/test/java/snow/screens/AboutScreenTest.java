package snow.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ServiceProvider2;
import snow.AboutActivity2;
import snow.WebViewActivity;

/** The about page: the app's version line from the provider, its policy links open the web page, the close button leaves. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void aboutPageShowsVersionAndOpensItsLinks() {
        // the provider answers each question with its own name
        ServiceProvider2.Companion.instance.register((ServiceProvider2) Proxy.newProxyInstance(
                ServiceProvider2.class.getClassLoader(), new Class<?>[]{ServiceProvider2.class},
                (proxy, method, args) -> method.getName()));
        // started from the settings page (SettingFragment), inside its activity
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        AboutActivity2.Companion.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        AboutActivity2 about = Robolectric.buildActivity(AboutActivity2.class, started).setup().get();

        assertEquals("getAppName.getVersionName", about.getBinding().appVersion.getText().toString());
        assertTrue(about.getBinding().copyright.getText().toString().endsWith("copyright"));
        Spanned policy = (Spanned) about.getBinding().userAgreement.getText();
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(about.getBinding().userAgreement);
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("privacyUrl", web.getStringExtra(WebViewActivity.EXTRA_URL));

        about.getBinding().toolbar.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }
}
