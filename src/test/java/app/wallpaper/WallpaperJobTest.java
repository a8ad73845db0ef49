package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;
import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.bitmap.util.RomChecker;
import app.home.Home;
import app.permission.dialog.LoadingDialog;
import app.rating.ui.feedback.dialog.fragment.WallpaperSetDialog;

/** A downloaded wallpaper set on both screens through the set dialog, with the setter's progress dialog shown while
 *  it works. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobTest {

    @Test
    public void downloadedWallpaperIsSetOnBothScreens() throws Exception {
        FragmentActivity home = Home.open();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // the detail page's download of it is WallpaperDetailSetTest's
        File file = WallpaperDeActivity.getWallpaperFile("w7.png");
        Files.write(file.toPath(), png.toByteArray());

        // The setter is handed the picture (the detail page hands it the file alone: it then measures the screen
        // through a hidden service name and sets nothing). The ROM names are hidden (all ""), so RomChecker would match every ROM and take the
        // vendor paths that measure the screen: the device's ROM is named in RomChecker's own detection cache.
        RomChecker.cachedRom = Build.MANUFACTURER;
        new WallpaperSetter().showSetDialog(home, file.getPath(), BitmapFactory.decodeFile(file.getPath()), null, false, null);
        Home.settle(100);
        WallpaperSetDialog dialog = (WallpaperSetDialog) home.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof WallpaperSetDialog).findFirst().get();
        ((TextView) dialog.getView().findViewById(R.id.tv_set_both)).performClick();
        Home.settle(0);
        // the setter's progress dialog says it is setting the wallpaper while it works, and is gone once both
        // screens have it
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(LoadingDialog.class, progress.getClass());
        assertEquals(home.getString(R.string.setting_wallpaper), ((LoadingDialog) progress).messageView.getText().toString());
        WallpaperManager wm = WallpaperManager.getInstance(home);
        for (int i = 0; i < 100 && (wm.getWallpaperFile(WallpaperManager.FLAG_SYSTEM) == null || progress.isShowing()); i++) {
            Thread.sleep(50);
            Home.settle(50);
        }
        assertNotNull(wm.getWallpaperFile(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(wm.getWallpaperFile(WallpaperManager.FLAG_LOCK));
        assertFalse(progress.isShowing());
    }
}
