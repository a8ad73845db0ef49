package snow;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.net.http.util.ExoPlayerPool;
import app.net.signing.UserAgents;

/**
 * The video of a result or guide page: a texture played by a player taken from ExoPlayerPool,
 * looping; a tap pauses or resumes it unless click play is forbidden.
 */
public class VideoPlayerView extends FrameLayout {
    public final TextureView textureView;
    public SimpleExoPlayer player;
    public String videoPath;
    public boolean forbidClickPlay;
    public boolean pausedByUser;
    public float volume;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (forbidClickPlay || player == null) {
                return;
            }
            if (player.getPlayWhenReady()) {
                pausedByUser = true;
                pause();
            } else {
                pausedByUser = false;
                resume();
            }
        });
    }

    public final void setForbidClickPlay(boolean forbid) {
        this.forbidClickPlay = forbid;
    }

    /** No play toggling by tap, at the given volume (the video's size is not used here). */
    public final void forbidClickPlay(int width, int height, float volume) {
        this.volume = volume;
        this.forbidClickPlay = true;
        if (player != null) {
            player.setVolume(volume);
        }
        requestLayout();
    }

    public static void forbidClickPlay$default(VideoPlayerView view, int width, int height, float volume, int mask, Object marker) {
        view.forbidClickPlay(width, height, (mask & 4) != 0 ? 0.0F : volume);
    }

    /** Plays the file at path from startMs, looping, at the given volume. */
    public final void setVideoPath(String path, int startMs, float volume) {
        this.videoPath = path;
        this.volume = volume;
        if (path == null || path.length() == 0) {
            return;
        }
        if (player == null) {
            player = ExoPlayerPool.INSTANCE.acquire();
            if (player == null) {
                return;
            }
            player.setVideoTextureView(textureView);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
        player.setVolume(volume);
        Uri uri = path.startsWith("/") ? Uri.fromFile(new java.io.File(path)) : Uri.parse(path);
        player.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(), UserAgents.getUserAgent())).createMediaSource(uri));
        player.seekTo(startMs);
        player.setPlayWhenReady(true);
    }

    public final void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public final void resume() {
        if (player != null && !pausedByUser) {
            player.setPlayWhenReady(true);
        }
    }

    public final void pausePlayback() {
        pause();
    }

    public final void resumePlayback() {
        resume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            player.clearVideoSurface();
            ExoPlayerPool.INSTANCE.release(player);
            player = null;
        }
    }
}
