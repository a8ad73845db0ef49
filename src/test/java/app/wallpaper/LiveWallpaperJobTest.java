package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.bramerel.edit.free.wallpaper.WallPaperActivity;
import com.bramerel.edit.free.wallpaper.controler.PtWallPaperService;
import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

import app.cache.loader.base.BroadcastManager;
import app.wallpaper.classify.ResIds;

/** Wallpapers: WallPaperActivity hosts the wallpaper pages the remote config turns on; PtWallPaperService plays the chosen video as the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperJobTest {

    @Test
    public void wallpaperPageOpensAndLiveWallpaperPlaysTheVideo() {
        // The remote config switches both wallpaper kinds on: the still (albums) page and the wallpaper page.
        Map<String, String> config = new HashMap<>();
        config.put("static_wallpaper_enabled", "1");
        config.put("enabled", "1");
        BroadcastManager.INSTANCE.put(config);
        WallPaperActivity page = Robolectric.buildActivity(WallPaperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = page.findViewById(ResIds.tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, page.pagerAdapter.getCount());
        assertEquals(View.VISIBLE, page.findViewById(ResIds.ivBack).getVisibility());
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
