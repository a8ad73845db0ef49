package app.w3.i36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CustomDialog;
import app.feed.template.fragment2.MineFragment;
import app2.launch.startup.core.StartupController;
import core.updater.UpdateCore;
import standin.update.UpdateServerStandIn;

/** The profile's update row finds a newer version on the update server (a stand-in): the update dialog's title is the
 *  title the server gave, not the package's address. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTitleTest {

    @Test
    public void updateDialogShowsTheVersionsTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartupController.start(app); // the privacy agreement accepted: AppUpdater.init runs
        UpdateServerStandIn server = new UpdateServerStandIn();
        System.setProperty(UpdateCore.SERVER_SETTING, server.url());
        try {
            int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
            server.publish(app.getPackageName(), installed + 1, new byte[10]);
            FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MineFragment.onUpdateClick(new View(screen));
            for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("Version " + (installed + 1), ((CustomDialog) dialog).titleView.getText().toString());
        } finally {
            server.stop();
            System.clearProperty(UpdateCore.SERVER_SETTING);
        }
    }
}
