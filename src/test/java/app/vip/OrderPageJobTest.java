package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.cache.loader.base.BroadcastManager;
import app.feed.template.fragment2.MineFragment;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app.vip.order.config.ApiConfig;
import app2.launch.startup.core.StartupController;
import snow.OrderWebActivity;

/** Orders: the profile tab's purchase records row opens the order page, which loads the order address that the
 *  app's configuration holds (its built-in address is hidden, so the test hands one in as a received configuration
 *  value), with its order client bound to it; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class OrderPageJobTest {

    @Test
    public void purchaseRecordsOpenTheOrderPage() {
        ShowPolicy.INSTANCE.show(AppFacade.getContext()); // consent as the splash gives it: the start registers the SDK
        StartupController.start(AppFacade.getContext());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.requireView().findViewById(R.id.rl_purchase_records).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderWebActivity.class.getName(), started.getComponent().getClassName());

        String key = ApiConfig.STORAGE_GROUP + "." + ApiConfig.PATH_ORDER;
        BroadcastManager.INSTANCE.put(Collections.singletonMap(key, "http://127.0.0.1:9/orders"));
        try {
            OrderWebActivity page = Robolectric.buildActivity(OrderWebActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://127.0.0.1:9/orders", shadowOf(page.webView).getLastLoadedUrl());
            page.onBackPressed();
            assertTrue(page.isFinishing());
        } finally {
            BroadcastManager.INSTANCE.memory.remove(key); // the value is kept in a static map: later tests must not see it
        }
    }
}
