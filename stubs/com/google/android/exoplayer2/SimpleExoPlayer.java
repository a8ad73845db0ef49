package com.google.android.exoplayer2;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for ExoPlayer 2's SimpleExoPlayer (not served): a player that decodes nothing but keeps
 * the state the callers drive (source, play-when-ready, volume, repeat mode, position), so the
 * screens that hold a player run. prepare() takes a source to the ready state; stop() back to idle.
 */
public class SimpleExoPlayer implements ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final Context context;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> videoListeners = new CopyOnWriteArrayList<>();
    public MediaSource mediaSource;
    public TextureView textureView;
    public boolean playWhenReady;
    public boolean shuffleModeEnabled;
    public boolean released;
    public int playbackState = STATE_IDLE;
    public int repeatMode;
    public int windowIndex;
    public long positionMs;
    public float volume = 1f;
    public PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);

    public SimpleExoPlayer(Context context) {
        this.context = context;
    }

    /** Builds players. */
    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(Object listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(Object listener) {
        if (listener != null) videoListeners.add(listener);
    }

    public void removeVideoListener(Object listener) {
        videoListeners.remove(listener);
    }

    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void clearVideoSurface() {
        this.textureView = null;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        this.positionMs = 0;
        prepare();
    }

    @Override
    public void prepare() {
        if (!released && mediaSource != null) {
            playbackState = STATE_READY;
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    @Override
    public Timeline getCurrentTimeline() {
        final boolean empty = mediaSource == null;
        return new Timeline() {
            @Override
            public boolean isEmpty() {
                return empty;
            }

            @Override
            public Window getWindow(int index, Window window) {
                window.isSeekable = !empty;
                return window;
            }
        };
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public int getNextWindowIndex() {
        return C.INDEX_UNSET;
    }

    @Override
    public int getPreviousWindowIndex() {
        return C.INDEX_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        return mediaSource != null;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    /** Stops playback and goes back to idle; the source is kept. */
    public void stop() {
        playWhenReady = false;
        playbackState = STATE_IDLE;
    }

    /** Stops, and with reset also forgets the source and the position. */
    public void stop(boolean reset) {
        stop();
        if (reset) {
            mediaSource = null;
            positionMs = 0;
        }
    }

    public void release() {
        stop(true);
        listeners.clear();
        videoListeners.clear();
        textureView = null;
        released = true;
    }

    /** Pool reset step 1 (as the pool calls it): stops playback. */
    public void तव्ेे्ुश() {
        stop();
    }

    /** Pool reset step 2: detaches the video surface. */
    public void ताम() {
        clearVideoSurface();
    }

    /** Pool reset step 3: stops, forgetting the source when reset. */
    public void वे(boolean reset) {
        stop(reset);
    }
}
