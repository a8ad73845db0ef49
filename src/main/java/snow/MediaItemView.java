package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.cache.pages2.ChapterKind;

/**
 * A card of the media grid (app/media/list/MediaViewHolder): the item's picture, and for a video item its
 * video played over it while the card is active (a tap makes it inactive again).
 */
public class MediaItemView extends FrameLayout {
    public final ImageView coverView;
    public final VideoPlayerView videoView;
    public String url;
    public ChapterKind kind;

    public MediaItemView(Context context) {
        this(context, null);
    }

    public MediaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoPlayerView(context);
        videoView.setForbidClickPlay(true);
        videoView.setClickable(false);
        videoView.setVisibility(GONE);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the item at url (its picture, or a video's first frame) at the card's size. */
    public final void loadMedia(String url, ChapterKind kind, int width, int height) {
        this.url = url;
        this.kind = kind;
        stop();
        Glide.with(coverView).load(url).override(Math.max(width, 1), Math.max(height, 1)).into(coverView);
    }

    /** Active: a video item plays (muted); inactive: it stops. */
    public final void setActive(boolean active) {
        if (!active) {
            stop();
            return;
        }
        if (kind == ChapterKind.VIDEO && url != null && url.length() > 0) {
            videoView.setVisibility(VISIBLE);
            videoView.setVideoPath(url, 0, 0.0f);
        }
    }

    public final void stop() {
        videoView.pause();
        videoView.setVisibility(GONE);
    }

    public final boolean isPlaying() {
        return videoView.player != null && videoView.player.getPlayWhenReady();
    }
}
