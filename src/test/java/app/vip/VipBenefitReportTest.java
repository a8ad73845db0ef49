package app.vip;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;
import com.chaos.library.CallbackContext;
import com.chaos.plugin.iap.IAPPlugin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;

import app.analytics.events.AnalyticsEvents;
import app.cache5.EquityManager;
import app.common.util.JsonUtils;
import app.launcher.PageLauncher;
import app.prefs3.Preferences;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app.vip.data.VipRepositoryImpl;
import app.vip.pay.sdk.PayClient;
import app2.launch.startup.core.StartupController;

/** A paid VIP plan, bought on the VIP page as the app opens it (PageLauncher -> VipBuyActivity, the IAP plugin as the
 *  page's script calls it): EquityManager.updateFromGoods now reports the benefit through Analytics (logCacheState$default
 *  -> logMap, track$default -> logEquities), so two benefit events reach the analytics sink: the cache look-up carrying
 *  the plan's benefit name, the given benefit carrying when it was given (the hidden keys coincide, so each bundle keeps
 *  its last value). */
@RunWith(RobolectricTestRunner.class)
public class VipBenefitReportTest {

    @After
    public void forgetTheBenefits() {
        EquityManager.INSTANCE.clear();
        VipRepositoryImpl.INSTANCE.clearCache();
        PayClient.payNext = false;
    }

    @Test
    public void paidPlanReportsItsBenefit() throws Exception {
        ShowPolicy.INSTANCE.show(AppFacade.getContext());
        StartupController.start(AppFacade.getContext());
        VipGoods month = new VipGoods(1, "eq-1", "rep-vip", "month", "Month", 0, 0, 1,
                "12.0", "20.0", "12.0", 30, 1, Collections.emptyList(), Collections.emptyList(), null);
        VipRepositoryImpl.INSTANCE.setBarrageJson(new JSONArray(JsonUtils.toJson(
                Collections.singletonList(new VipGoodsGroup("eq-1", "rep-vip", 1, Collections.singletonList(month))))));
        VipRepositoryImpl.INSTANCE.setGroupVersion(AppFacade.getDeviceId());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageLauncher.openPageInternal(home, "vip", -1, null, 0f, null, null);
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class, page).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        IAPPlugin plugin = new IAPPlugin(activity, null);
        Preferences.setToken("token-1");
        plugin.exec("godsList", new JSONObject(), new CallbackContext("plans"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        long paidAt = System.currentTimeMillis();
        PayClient.payNext = true;
        plugin.exec("buyGoods", new JSONObject().put("goods_id", "month").put("pay_channel", 1), new CallbackContext("buy"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        long after = System.currentTimeMillis();
        assertTrue(PageLauncher.INSTANCE.getProfitState().isVip());
        List<String> events = AnalyticsEvents.recent();
        events = events.subList(Math.max(0, events.size() - 20), events.size());
        assertTrue(events.toString(), events.contains("|67244405|Bundle[{=rep-vip}]"));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.matches("\\|67244405\\|Bundle\\[\\{=\\d+\\}\\]")
                && Long.parseLong(e.substring(e.indexOf("{=") + 2, e.indexOf('}'))) >= paidAt
                && Long.parseLong(e.substring(e.indexOf("{=") + 2, e.indexOf('}'))) <= after));
    }
}
