package app.dialog.image;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.face.model.MaterialTemplate;
import app.net.http.util.ExoPlayerPool;
import app.net.signing.UserAgents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One page of the template pager: the template's cover, and its video played by a player taken
 * from ExoPlayerPool while the page is on screen.
 */
public final class VideoPreviewHolder {

    /** The page's callbacks, which the adapter sets. */
    public static final class Listeners {
        public Function0<Unit> onItemTap;
        public Function2<View, Integer, Unit> onItemClick;
        public Function2<View, Integer, Unit> onItemLongClick;
        public Function2<View, Integer, Unit> onItemSelected;

        public final void setOnItemTap(Function0<Unit> f) {
            onItemTap = f;
        }

        public final void setOnItemClick(Function2<View, Integer, Unit> f) {
            onItemClick = f;
        }

        public final void setOnItemLongClick(Function2<View, Integer, Unit> f) {
            onItemLongClick = f;
        }

        public final void setOnItemSelected(Function2<View, Integer, Unit> f) {
            onItemSelected = f;
        }
    }

    public final FrameLayout rootView;
    public final ImageView coverView;
    public final TextureView videoView;
    public final Listeners listeners = new Listeners();
    public int layoutType;
    public Function0<Unit> onVideoReady;
    public MaterialTemplate item;
    public int position;
    public String uri = "";
    public int duration;
    public SimpleExoPlayer player;

    public VideoPreviewHolder(LayoutInflater inflater, ViewGroup parent) {
        rootView = new FrameLayout(parent.getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView = new TextureView(parent.getContext());
        coverView = new ImageView(parent.getContext());
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootView.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.setOnClickListener(v -> {
            if (listeners.onItemTap != null) listeners.onItemTap.invoke();
            if (listeners.onItemClick != null) listeners.onItemClick.invoke(v, position);
        });
        rootView.setOnLongClickListener(v -> {
            if (listeners.onItemLongClick != null) listeners.onItemLongClick.invoke(v, position);
            return listeners.onItemLongClick != null;
        });
    }

    public final View getRootView() {
        return rootView;
    }

    public final Listeners getListeners() {
        return listeners;
    }

    public final void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public final void setOnVideoReady(Function0<Unit> onVideoReady) {
        this.onVideoReady = onVideoReady;
    }

    public final void bindData(MaterialTemplate item, int position) {
        this.item = item;
        this.position = position;
        coverView.setVisibility(View.VISIBLE);
        Glide.with(coverView).load(item.getCoverUrl()).into(coverView);
    }

    public final void setStatus(String uri, int duration) {
        this.uri = uri == null ? "" : uri;
        this.duration = duration;
    }

    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            play();
        } else {
            pause();
        }
    }

    public final void play() {
        if (uri.length() == 0) {
            return;
        }
        if (player == null) {
            player = ExoPlayerPool.INSTANCE.acquire();
            if (player == null) {
                return;
            }
            player.setVideoTextureView(videoView);
            player.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(videoView.getContext(), UserAgents.getUserAgent())).createMediaSource(Uri.parse(uri)));
        }
        coverView.setVisibility(View.GONE);
        player.setPlayWhenReady(true);
        if (listeners.onItemSelected != null) listeners.onItemSelected.invoke(rootView, position);
    }

    public final void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public final void release() {
        if (player != null) {
            player.clearVideoSurface();
            ExoPlayerPool.INSTANCE.release(player);
            player = null;
        }
    }
}
