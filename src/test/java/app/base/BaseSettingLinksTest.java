package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.binding.SettingBinding;
import snow.HomeActivity;
import snow.LaunchBaseScreens;
import snow.WebViewActivity;

/** The base module started by its host (LaunchBaseScreens.startHome): each settings link row opens the web page at its own host address. */
@RunWith(RobolectricTestRunner.class)
public class BaseSettingLinksTest {

    @Test
    public void eachLinkRowOpensItsHostAddress() throws Exception {
        HomeActivity home = LaunchBaseScreens.startHome();
        home.getBinding().llMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingBinding rows = LaunchBaseScreens.settingRows(home);

        Application app = RuntimeEnvironment.getApplication();
        View[] links = {rows.firstLinkItem, rows.secondLinkItem, rows.thirdLinkItem, rows.fourthLinkItem};
        String[] addresses = {LaunchBaseScreens.HOST_LINKS.firstLinkUrl(app), LaunchBaseScreens.HOST_LINKS.secondLinkUrl(app),
                LaunchBaseScreens.HOST_LINKS.thirdLinkUrl(app), LaunchBaseScreens.HOST_LINKS.fourthLinkUrl(app)};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent web = shadowOf(home).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(addresses[i], web.getStringExtra(WebViewActivity.EXTRA_URL));
        }
    }
}
