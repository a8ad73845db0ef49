package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.HomeTabsFragment;
import app.device.info.RapidClickGuard;
import app.dialog.CustomDialog;
import app.feed.template.fragment2.MineFragment;
import core.updater.UpdateCore;
import snow.CameraLauncherActivity;
import snow.StartDriver;
import standin.update.UpdateServerStandIn;

/** The profile's update row (the home's last tab) finds a newer version on the update server (a stand-in): the update
 *  dialog's title is the title the server gave, not the package's address. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTitleTest {

    @Test
    public void updateDialogShowsTheVersionsTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UpdateServerStandIn server = new UpdateServerStandIn();
        System.setProperty(UpdateCore.SERVER_SETTING, server.url());
        try {
            int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
            server.publish(app.getPackageName(), installed + 1, new byte[10]);
            Activity launcher = StartDriver.agreedStart(); // the privacy agreement accepted: AppUpdater.init runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(launcher).getNextStartedActivity();
            CameraLauncherActivity home = Robolectric.buildActivity(CameraLauncherActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            RapidClickGuard.lastClickTime = -1; // the tab's click guard keeps its time in a static
            HomeTabsFragment tabs = (HomeTabsFragment) home.mainFragment;
            tabs.requireView().findViewById(R.id.ll_tab_4).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment profile = null;
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f.isResumed()) {
                    profile = f;
                }
            }
            assertTrue(profile instanceof MineFragment);
            Dialog before = ShadowDialog.getLatestDialog(); // the privacy consent's window
            profile.requireView().findViewById(R.id.rl_update).performClick();
            for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == before; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CustomDialog);
            assertEquals("Version " + (installed + 1), ((CustomDialog) dialog).titleView.getText().toString());
        } finally {
            server.stop();
            System.clearProperty(UpdateCore.SERVER_SETTING);
        }
    }
}
