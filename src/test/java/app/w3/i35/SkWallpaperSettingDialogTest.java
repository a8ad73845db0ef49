package app.w3.i35;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.bitmap.util.RomChecker;
import app.permission.dialog.LoadingDialog;
import app.rating.ui.feedback.dialog.fragment.WallpaperSetDialog;
import app.wallpaper.WallpaperSetter;
import snow.StartDriver;

/** Setting a wallpaper from the set dialog: the setter's progress dialog (DialogUtils.show) says it is setting the
 *  wallpaper while it works and is gone (DialogUtils.dismiss) once both screens have it. */
@RunWith(RobolectricTestRunner.class)
public class SkWallpaperSettingDialogTest {

    @Test
    public void settingShowsItsProgressThenCloses() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        File file = new File(home.getCacheDir(), "w8.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the ROM names are hidden (""): the device's ROM goes in RomChecker's detection cache (as WallpaperJobTest)
        RomChecker.cachedRom = Build.MANUFACTURER;

        new WallpaperSetter().showSetDialog(home, file.getPath(), BitmapFactory.decodeFile(file.getPath()), null, false, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WallpaperSetDialog dialog = (WallpaperSetDialog) home.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof WallpaperSetDialog).findFirst().get();
        ((TextView) dialog.getView().findViewById(R.id.tv_set_both)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(LoadingDialog.class, progress.getClass());
        assertEquals(home.getString(R.string.setting_wallpaper), ((LoadingDialog) progress).messageView.getText().toString());
        WallpaperManager wm = WallpaperManager.getInstance(home);
        for (int i = 0; i < 100 && (wm.getWallpaperFile(WallpaperManager.FLAG_LOCK) == null || progress.isShowing()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(wm.getWallpaperFile(WallpaperManager.FLAG_LOCK));
        assertFalse(progress.isShowing());
    }
}
