package snow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;

import app.common.ui.api.options.LaunchOptions;

/** The media page that a video link opens: plays the options' source in a video view. */
public final class MediaActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_OPTIONS = "media_options";

    public VideoPlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchOptions options = (LaunchOptions) getIntent().getSerializableExtra(EXTRA_OPTIONS);
        playerView = new VideoPlayerView(this);
        setContentView(playerView);
        if (options == null) {
            return;
        }
        if (options.fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // No controller: a tap does not toggle the video.
        playerView.setForbidClickPlay(options.controller == null);
        if (options.source != null && options.renderer != null) {
            playerView.setVideoPath(options.source.getPath(), options.startPosition, options.muted ? 0.0F : 1.0F);
            if (playerView.player != null) {
                if (!options.looping) {
                    playerView.player.setRepeatMode(Player.REPEAT_MODE_OFF);
                }
                if (!options.autoPlay) {
                    playerView.pause();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.resumePlayback();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context, LaunchOptions options) {
            return new Intent(context, MediaActivity.class).putExtra(EXTRA_OPTIONS, options);
        }
    }
}
