package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.resolve.ManifestAttributes;
import app.camera.toggle.VipOrderLauncher;
import app.feed.template.fragment2.MineFragment;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app2.launch.startup.core.StartupController;
import snow.OrderWebActivity;
import standin.api.ApiServerStandIn;

/** The order page (from the profile's purchase records row) loads the user's VIP orders from the app's API server,
 *  which the setting api.server.url points at a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipOrdersTest {

    @Test
    public void orderPageAsksTheApiServerForTheOrders() throws Exception {
        ShowPolicy.INSTANCE.show(AppFacade.getContext()); // consent as the splash gives it
        StartupController.start(AppFacade.getContext());
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MineFragment mine = new MineFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
            mine.requireView().findViewById(R.id.rl_purchase_records).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            OrderWebActivity page = Robolectric.buildActivity(OrderWebActivity.class, started).setup().get();
            ((VipOrderLauncher) page.orderCallback).onStart(); // what the page's "clear" action does: the list loads anew
            for (int i = 0; i < 300 && server.lastBody == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(server.lastBody);
            assertEquals("/", server.lastPath); // the order list's path is hidden
        } finally {
            server.stop();
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
        }
    }
}
