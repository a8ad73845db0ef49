package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.resolve.ManifestAttributes;
import app.main.ui.feature.template.list.TemplateLauncher;
import snow.StartDriver;
import snow.TemplateDetailActivity;
import standin.api.ApiServerStandIn;

/**
 * The template page (TemplateDetailActivity), opened with the Intent the template list's TemplateLauncher builds.
 * Its extras are all put under hidden keys (StringKeys.decode("")), so only the last (the title) stands and the
 * "from list" branch is not taken: the page opens with its
 * title bar and pager, and with no template id it asks the backend for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateDetailTest {

    @Test
    public void opensFromTheListsIntent() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            TemplateLauncher.open(launcher, "7", "3", "Seven");
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(TemplateDetailActivity.class.getName(), intent.getComponent().getClassName());

            TemplateDetailActivity page = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertNotNull(page.findCachedView(R.id.rv_template));
            assertEquals(0L, page.templateId);
            assertEquals(View.VISIBLE, page.findCachedView(R.id.iv_back).getVisibility());
            assertEquals("", page.templateCode);
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
