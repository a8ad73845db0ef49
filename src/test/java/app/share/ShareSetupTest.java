package app.share;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.bitmap.util.RomChecker;
import app.home.Home;
import app.init.WxMiniProgramShare;
import app.init.ShareDialogRegistrar;
import app.rating.ui.feedback.dialog.fragment.WallpaperSetDialog;
import app.share.ui.dialog.ShareManager;
import app.wallpaper.core.ui.classify.WallpaperShareHolder;

/** The share set-ups of app/init: the share SDK's handler and the wallpaper screen's share helper. */
@RunWith(RobolectricTestRunner.class)
public class ShareSetupTest {

    public final String rom = RomChecker.cachedRom; // put back after each test: it steers WallpaperSetter's lock-screen path

    @After
    public void restoreRom() { RomChecker.cachedRom = rom; }

    @Test
    public void shareSdkIsSetUpAndSkipsTheMiniProgramWhileItIsOff() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WxMiniProgramShare.init(activity);
        ShareManager.validate();
        // The mini program switch is off in the (empty) config: nothing is sent to WeChat.
        assertFalse(ShareManager.getShareHandler().onShareTarget("poster", "/none.jpg"));
    }

    @Test
    public void wallpaperShareHelperOpensTheSetDialog() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialogRegistrar.INSTANCE.register();
        File file = new File(activity.getCacheDir(), "w1.png");
        Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RomChecker.cachedRom = Build.MANUFACTURER;
        WallpaperShareHolder.INSTANCE.getShareHelper().shareImage(activity, file.getPath(), bitmap, null, false, null);
        Home.settle(100);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WallpaperSetDialog));
    }
}
