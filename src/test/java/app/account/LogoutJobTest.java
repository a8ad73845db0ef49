package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.util.account.LoginState;
import app.launcher.PageLauncher;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app2.launch.startup.core.StartupController;
import app.feed.template.fragment2.MineFragment;
import app.prefs3.Preferences;
import cn.sybetro.account.login.WithdrawAccountActivity;

/**
 * Logout and account deletion from the profile tab: a signed-in user taps log out and confirms, and is
 * signed out; the account deletion row opens the withdrawal page.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void logoutConfirmedSignsOutAndDeletionOpensItsPage() {
        // the privacy consent agreed as the splash does: CameraApp's start-up work runs (SdkManager registered)
        ShowPolicy.INSTANCE.show(AppFacade.getContext());
        StartupController.start(AppFacade.getContext());
        Preferences.setToken("token-1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertTrue(LoginState.Companion.isLoggedIn());
        mine.requireView().findViewById(R.id.rl_withdraw_account).performClick();
        assertEquals(WithdrawAccountActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        mine.requireView().findViewById(R.id.tv_logout_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.getLogoutDialog().isAdded());
        mine.getLogoutDialog().requireDialog().findViewById(R.id.tvLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoginState.Companion.isLoggedIn());
    }

    /** A benefits change while the profile page's view is gone (the page kept, as on a back stack) is skipped. */
    @Test
    public void profitChangeWhileTheProfileViewIsGoneDoesNotCrash() {
        ShowPolicy.INSTANCE.show(AppFacade.getContext());
        StartupController.start(AppFacade.getContext());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        mine.onProfitChanged(PageLauncher.INSTANCE.getProfitState());
        host.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        assertNotNull(mine.getView());
    }
}
