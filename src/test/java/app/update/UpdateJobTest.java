package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.feed.template.fragment2.MineFragment;
import app.update.ui.ResourceIds;
import app2.launch.startup.core.StartupController;
import core.updater.UpdateCore;
import standin.update.UpdateServerStandIn;

/**
 * Update check and install: the start sets up AppUpdater (with the app's NotificationConfig); the profile's update
 * button checks the version with the update server (a stand-in): no newer version leaves the app as it is; a newer
 * one posts its notification and shows the update dialog, whose button downloads the package and hands it to the
 * system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void newerVersionIsPromptedDownloadedAndInstalledNoNewerLeavesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartupController.start(app); // the privacy agreement accepted: AppUpdater.init runs
        String pkg = app.getPackageName();
        int installed = app.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateServerStandIn server = new UpdateServerStandIn();
        System.setProperty(UpdateCore.SERVER_SETTING, server.url());
        try {
            FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            View updateButton = new View(screen);

            MineFragment.onUpdateClick(updateButton);
            waitFor(() -> server.lastCheck != null, 1000);
            waitFor(() -> false, 30); // the answer reaches the main thread
            assertEquals("package=" + pkg + "&version=" + installed, server.lastCheck);
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(0, shadowOf(notifications).size());

            byte[] apk = new byte[100_000];
            apk[99_999] = 9;
            server.publish(pkg, installed + 1, apk);
            MineFragment.onUpdateClick(updateButton);
            waitFor(() -> ShadowDialog.getLatestDialog() != null, 1000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(1, shadowOf(notifications).size());

            while (shadowOf(app).getNextStartedActivity() != null) { // the start's own screens
            }
            dialog.findViewById(ResourceIds.dialog_pos_button).performClick();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 1000);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(pkg + ".apk", install.getData().getLastPathSegment());
            File kept = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), pkg + ".apk");
            assertArrayEquals(apk, Files.readAllBytes(kept.toPath()));
        } finally {
            server.stop();
            System.clearProperty(UpdateCore.SERVER_SETTING);
        }
    }
}
