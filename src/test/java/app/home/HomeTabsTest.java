package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.ads.HomeTabsFragment;
import app.cache.loader.base.BroadcastManager;
import core.feature.common.ui.shutter.BannerState;
import app.device.info.RapidClickGuard;
import app.feed.template.fragment2.MineFragment;
import snow.CameraLauncherActivity;
import snow.NoScrollViewPager;
import snow.StartDriver;

/** The home screen as the app's start builds it: its visible tabs switch the pager to the page their click names
 *  (the profile page, as each position gets the first page: the tab names are hidden strings). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private static HomeTabsFragment home() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CameraLauncherActivity.class.getName(), next.getComponent().getClassName());
        CameraLauncherActivity activity = Robolectric.buildActivity(CameraLauncherActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeTabsFragment) activity.mainFragment;
    }

    /** A user's tap: the click guard lets one tap through every 3 seconds. */
    private static void tap(HomeTabsFragment home, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        RapidClickGuard.lastClickTime = -1; // the guard's time is static; each test's clock starts again
        home.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lastTabOpensTheProfilePageAndFirstTabGoesBack() throws Exception {
        HomeTabsFragment home = home();
        View root = home.requireView();
        NoScrollViewPager pager = root.findViewById(R.id.main_view_pager);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_tab_4).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_tab_3).getVisibility());

        tap(home, R.id.ll_tab_4);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(root.findViewById(R.id.iv_tab_4).isSelected());
        assertFalse(root.findViewById(R.id.iv_tab_1).isSelected());
        Fragment profile = resumedPage(home);
        assertTrue(profile instanceof MineFragment);
        // signed out: the profile's logout row shows its signed-out text (the page's loadData ran)
        assertEquals(profile.getString(com.bxxjandroid.cameraaccts.R.string.ud),
                ((TextView) profile.requireView().findViewById(R.id.tv_logout_account)).getText().toString());

        tap(home, R.id.ll_tab_1);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(root.findViewById(R.id.iv_tab_1).isSelected());
        assertFalse(root.findViewById(R.id.iv_tab_4).isSelected());
        assertTrue(resumedPage(home) instanceof MineFragment);
    }

    /** With the remote switch on, the open action moves to the shutter page a second later; a home screen that is
     *  gone within that second is left alone. */
    @Test
    public void openActionWhoseScreenIsGoneWithinTheSecondDoesNothing() throws Exception {
        HomeTabsFragment home = home();
        BroadcastManager.INSTANCE.put(Collections.singletonMap("home_open_shutter", "true"));
        BannerState.INSTANCE.setReady(true);
        try {
            home.onOpenAction();
            home.getParentFragmentManager().beginTransaction().remove(home).commitNowAllowingStateLoss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(null, home.getView());
        } finally {
            BroadcastManager.INSTANCE.memory.remove("home_open_shutter");
            BannerState.INSTANCE.setReady(false);
        }
    }

    /** The pager resumes only the page it shows. */
    private static Fragment resumedPage(HomeTabsFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.isResumed()) {
                return f;
            }
        }
        return null;
    }
}
