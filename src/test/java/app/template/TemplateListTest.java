package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.ads.util.StringKeys;
import app.cache.resolve.ManifestAttributes;
import app.main.ui.feature.data.model.response.entity.TemplateItem;
import snow.ExceptionLayout;
import snow.StartDriver;
import snow.TemplateListActivity;
import standin.api.ApiServerStandIn;

/**
 * The template list (TemplateListActivity): its presenter asks the backend (stand-in) for the first page of
 * templates; the answer's envelope keys are hidden strings, so the answer reads as a failure and the page shows
 * its error state. A tap on a listed template opens the template's page.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {

    @Test
    public void listIsAskedOfTheBackendAndATapOpensTheTemplate() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            Intent intent = new Intent(launcher, TemplateListActivity.class).putExtra(StringKeys.decode(""), "Templates");
            TemplateListActivity page = Robolectric.buildActivity(TemplateListActivity.class, intent).setup().get();

            ExceptionLayout state = (ExceptionLayout) page.findCachedView(R.id.page_load_state_view);
            for (int i = 0; i < 100 && state.getLayoutState() != ExceptionLayout.LayoutState.ERROR; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(ExceptionLayout.LayoutState.ERROR, state.getLayoutState());
            assertNotNull("the list request reached the backend", server.lastBody);

            TemplateItem template = new TemplateItem();
            template.templateId = "7";
            template.templateType = 3;
            template.templateName = "Seven";
            page.showList(Collections.singletonList(template), false);
            RecyclerView list = (RecyclerView) page.findCachedView(R.id.rv_template_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();

            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals("snow.TemplateDetailActivity", opened.getComponent().getClassName());
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
