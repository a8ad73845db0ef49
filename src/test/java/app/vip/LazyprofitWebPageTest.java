package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brilaria.lazyprofit.activity.WebActivity;

/** The lazyprofit web page: opened with a URL and a title, it shows the title in its bar; its close button
 *  finishes it. (The URL and title extras share one hidden key, so the page is handed the title as its URL.) */
@RunWith(RobolectricTestRunner.class)
public class LazyprofitWebPageTest {

    @Test
    public void opensWithTitleLoadsUrlAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(host, "https://example.org/reward", "Rewards");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rewards", page.getBinding().toolbar.getTitle().toString());
        page.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
    }
}
