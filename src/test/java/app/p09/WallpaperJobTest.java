package app.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.bramerel.edit.free.wallpaper.WallPaperActivity;
import com.bramerel.edit.free.wallpaper.controler.PtWallPaperService;
import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.wallpaper.classify.ResIds;

/** Wallpapers: WallPaperActivity hosts the wallpaper pages; PtWallPaperService plays the chosen video as the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobTest {

    @Test
    public void wallpaperPageOpensAndLiveWallpaperPlaysTheVideo() {
        WallPaperActivity page = Robolectric.buildActivity(WallPaperActivity.class).setup().get();
        // Neither kind is switched on by the remote flags: no page, so the tab strip is hidden.
        assertEquals(View.GONE, page.findViewById(ResIds.tab_layout).getVisibility());
        page.findViewById(ResIds.ivBack).performClick();
        assertTrue(page.isFinishing());

        WallpaperDeActivity.videoPath = "/sdcard/wallpaper.mp4";
        DataSource source = DataSource.toDataSource(WallpaperDeActivity.videoPath);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10_000, 0));
        PtWallPaperService service = Robolectric.setupService(PtWallPaperService.class);
        PtWallPaperService.VideoEngine engine = (PtWallPaperService.VideoEngine) service.onCreateEngine();
        engine.onCreate(null);
        assertTrue(engine.prepareVideo());
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = engine.player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }
}
