package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.chaos.plugin.iap.IAPPlugin;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import app.cache.loader.base.BroadcastManager;
import app.launcher.PageLauncher;
import app.prefs3.Preferences;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app.vip.data.VipRepositoryImpl;
import app.vip.order.config.ApiConfig;
import app2.launch.startup.core.StartupController;
import standin.api.ApiServerStandIn;

/** The VIP page's plans with none kept for this device: the first commit's query (VipGoodsFetchTask, through
 *  VipGoodsGroupFetch) asks the plans service, here the API stand-in on loopback; its answer holds no plan groups, so
 *  the page hears the query failed and no plans are kept. */
@RunWith(RobolectricTestRunner.class)
public class VipPlansQueryTest {

    @Test
    public void plansNotKeptAreAskedFromTheServiceAndAnAnswerWithoutGroupsFails() throws Exception {
        ShowPolicy.INSTANCE.show(AppFacade.getContext());
        StartupController.start(AppFacade.getContext());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageLauncher.openPageInternal(home, "vip", -1, null, 0f, null, null);
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class, page).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        IAPPlugin plugin = new IAPPlugin(activity, null);
        Preferences.setToken("token-1");

        ApiServerStandIn server = new ApiServerStandIn();
        String key = ApiConfig.STORAGE_GROUP + "." + ApiConfig.STORAGE_KEY_ROOT; // where the service's address is kept
        BroadcastManager.INSTANCE.put(Collections.singletonMap(key, server.url()));
        try {
            CallbackContext plans = new CallbackContext("plans");
            plugin.exec("godsList", new JSONObject(), plans);
            for (int i = 0; i < 250 && plans.lastResult == null; i++) { // the service is asked off the main thread
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(server.lastBody);
            assertEquals(PluginResult.Status.ERROR, plans.lastResult.status);
            assertNull(VipRepositoryImpl.INSTANCE.getGoodsList());
        } finally {
            server.stop();
            BroadcastManager.INSTANCE.memory.remove(key);
        }
    }
}
