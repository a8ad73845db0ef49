package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;
import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.chaos.plugin.iap.IAPPlugin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.cache5.EquityManager;
import app.cache5.PayStrings;
import app.launcher.PageLauncher;
import app.cache5.ViewIds;
import app.common.util.JsonUtils;
import app.prefs3.Preferences;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app.vip.data.VipRepositoryImpl;
import app.vip.pay.sdk.PayClient;
import app.vip.order.ui.WebViewFragment;
import cn.sybetro.account.login.PhoneLoginActivity;
import app2.launch.startup.core.StartupController;

/** VIP purchase on the VIP page, opened as the app opens it (PageLauncher -> VipBuyIntents -> VipBuyActivity hosting
 *  WebViewFragment, whose pay bridge PaymentDialogHelper registers with the IAP plugin; the test calls the plugin as the
 *  page's script would): a signed-out user's purchase is sent to sign in; the page asks for the plans and is answered
 *  from the groups kept for this device (the first commit's query VipGoodsFetchTask, which keeps their plans)
 *  (the answer's two hidden keys coincide, so it carries the user id where the plans would be); buying one makes an
 *  order with the pay SDK stand-in, which answers unpaid, so the failure is shown and VIP stays off; an order the test
 *  itself pays gives the plan's benefits and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @After
    public void forgetTheBenefits() { // the app's stores are static: the next tests start without VIP or plans
        EquityManager.INSTANCE.clear();
        VipRepositoryImpl.INSTANCE.clearCache();
    }

    @Test
    public void plansListedUnpaidOrderLeavesVipOffPaidOneGivesIt() throws Exception {
        ShowPolicy.INSTANCE.show(AppFacade.getContext());
        StartupController.start(AppFacade.getContext());
        VipGoods month = new VipGoods(1, "eq-1", "vip", "month", "Month", 0, 0, 1,
                "12.0", "20.0", "12.0", 30, 1, Collections.emptyList(), Collections.emptyList(), null);
        VipRepositoryImpl.INSTANCE.setBarrageJson(new JSONArray(JsonUtils.toJson( // the plans kept for this device
                Collections.singletonList(new VipGoodsGroup("eq-1", "vip", 1, Collections.singletonList(month))))));
        VipRepositoryImpl.INSTANCE.setGroupVersion(AppFacade.getDeviceId());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageLauncher.openPageInternal(home, "vip", -1, null, 0f, null, null); // the app's way to its VIP page
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class, page).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof WebViewFragment);
        IAPPlugin plugin = new IAPPlugin(activity, null);

        JSONObject buy = new JSONObject().put("goods_id", "month").put("pay_channel", 1);
        plugin.exec("buyGoods", buy, new CallbackContext("buy")); // signed out: sent to sign in, no order
        assertEquals(PhoneLoginActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());

        Preferences.setToken("token-1");
        CallbackContext plans = new CallbackContext("plans");
        plugin.exec("godsList", new JSONObject(), plans);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PluginResult.Status.OK, plans.lastResult.status);
        assertEquals("month", VipRepositoryImpl.INSTANCE.getGoodsList().get(0).getGoodsId()); // the query read the kept groups

        plugin.exec("buyGoods", buy, new CallbackContext("buy"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(PayStrings.cm_vip_net_not_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(PageLauncher.INSTANCE.getProfitState().isVip());
        assertFalse(activity.isFinishing());

        PayClient.payNext = true;
        plugin.exec("buyGoods", buy, new CallbackContext("buy"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PageLauncher.INSTANCE.getProfitState().isVip());
        assertEquals(activity.getString(PayStrings.cm_vip_get_Equity_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
