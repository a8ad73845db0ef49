package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brilaria.lazyprofit.activity.RefundH5Activity;

import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app2.launch.startup.core.StartupController;
import app.vip.order.config.ApiConfig;

/** The refund page: in the stored network mode (1 unless set) it hides its title bar, loads the order page at its
 *  default address into a pooled web view with the JS bridge and the order client; back closes it. (Its refund
 *  actions are picked by the hashes of hidden names, so no action of the page reaches the client.) */
@RunWith(RobolectricTestRunner.class)
public class RefundPageTest {

    @Test
    public void loadsTheOrderPageWithItsOrderClientAndClosesOnBack() {
        ShowPolicy.INSTANCE.show(AppFacade.getContext()); // consent as the splash gives it: the start registers the SDK
        StartupController.start(AppFacade.getContext());
        RefundH5Activity page = Robolectric.buildActivity(RefundH5Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ApiConfig.INSTANCE.resolveDefaultOrderUrl(), shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.titleBarLayout.getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
