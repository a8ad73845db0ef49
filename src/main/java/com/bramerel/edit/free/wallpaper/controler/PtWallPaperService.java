/*
 * Live wallpaper service that plays a video muted and on loop on each engine's surface. onCreate
 * registers a receiver for an action whose name is decoded at runtime. A matching broadcast makes
 * the engine referenced by engineRef reload the video through prepareVideo. Each VideoEngine
 * creates its MediaPlayer in onCreate, loads the path from WallpaperDeActivity.getVideoPath when
 * its surface is created, starts playback once preparation completes, and releases the player in
 * onDestroy.
 */
package com.bramerel.edit.free.wallpaper.controler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.lang.ref.WeakReference;

import runtime.strings.codec.util.StringDecoder2;

public class PtWallPaperService extends WallpaperService {

    /**
     * Only the engine most recently returned by onCreateEngine is held. An older engine still
     * running cannot be reached by the receiver, and the engine can be collected while referenced
     * here.
     */
    public WeakReference<VideoEngine> engineRef = null;

    @Override
    public void onCreate() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder2.decode("FBpdNBkENU40AQ01STQdBBg="));
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When no engine has been created yet, or the referenced one has been collected,
                // the broadcast does nothing.
                if (engineRef != null && engineRef.get() != null)
                    engineRef.get().prepareVideo();
            }
        }, filter);

        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        VideoEngine engine = new VideoEngine();
        engineRef = new WeakReference<>(engine);
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference makes any later broadcast a no-op.
        engineRef = null;
    }

    public class VideoEngine extends Engine {

        public MediaPlayer player;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            // The player exists before any surface does; the surface is attached later in
            // prepareVideo.
            player = new MediaPlayer();

            // This listener is used to wait for MediaPlayer to be prepared
            // before starting playing the video.
            player.setOnPreparedListener(mp -> {
                // The scaling mode can only be applied once prepared. If the cropping mode throws,
                // playback still starts, with scale-to-fit instead.
                try {
                    player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    player.start();
                } catch (Exception e) {
                    player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    player.start();
                }
            });

            player.setOnCompletionListener(mp -> {
            });

            player.setOnErrorListener((mp, what, extra) -> {
                // Returning false lets MediaPlayer go on to call the completion listener, which is
                // empty here.
                return false;
            });

            // Both channels at zero, so the wallpaper plays silently.
            player.setVolume(0f, 0f);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            releasePlayer();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            prepareVideo();
        }

        public final boolean prepareVideo() {

            String localPath = WallpaperDeActivity.getVideoPath();
            if (player != null) {
                try {
                    // reset returns the player to the idle state, so a new data source can be set
                    // even when a video is already playing, as happens when the receiver triggers
                    // a reload.
                    player.reset();
                    // An invalid surface is skipped, and preparation still proceeds without a
                    // display target.
                    if (getSurfaceHolder().getSurface().isValid())
                        player.setSurface(getSurfaceHolder().getSurface());
                    player.setLooping(true);
                    player.setDataSource(localPath);
                    // Prepare the player asynchronously
                    player.prepareAsync();
                    // True only means preparation was queued; playback begins later in the
                    // prepared listener. Any exception in these steps gives false.
                    return true;
                } catch (Exception e) {
                }
            }
            return false;
        }

        /**
         * Clean up the player object.
         */
        public final void releasePlayer() {
            try {
                if (player != null) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    // Listeners are cleared before release. Setting player to null afterwards
                    // makes a later prepareVideo call return false.
                    player.setOnCompletionListener(null);
                    player.setOnErrorListener(null);

                    player.release();
                    player = null;
                }
            } catch (Exception ex) {
            }
        }
    }
}
