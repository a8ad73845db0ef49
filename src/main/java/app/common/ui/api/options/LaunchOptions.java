package app.common.ui.api.options;

import java.io.Serializable;

import app.common.ui.model.impl.DefaultController;
import app.common.ui.model.impl.DefaultRenderer;
import app.common.ui.model.impl.EmptyPlaylist;

/** How the media page opens: what it plays, from where, and with which controls. */
public final class LaunchOptions implements Serializable {
    public final boolean autoPlay;
    public final boolean fullscreen;
    public final boolean looping;
    public final boolean muted;
    public final MediaSource source;
    public final EmptyPlaylist playlist;
    public final int startIndex;
    public final int startPosition;
    public final DefaultRenderer renderer;
    public final DefaultController controller;
    public final int mode;
    public final int type;
    public final int flags;

    LaunchOptions(Builder builder) {
        autoPlay = builder.autoPlay;
        fullscreen = builder.fullscreen;
        looping = builder.looping;
        muted = builder.muted;
        source = builder.source;
        playlist = builder.playlist;
        startIndex = builder.startIndex;
        startPosition = builder.startPosition;
        renderer = builder.renderer;
        controller = builder.controller;
        mode = builder.mode;
        type = builder.type;
        flags = builder.flags;
    }

    public static final class Builder {
        boolean autoPlay;
        boolean fullscreen;
        boolean looping;
        boolean muted;
        MediaSource source;
        EmptyPlaylist playlist;
        int startIndex = -1;
        int startPosition;
        DefaultRenderer renderer;
        DefaultController controller;
        int mode;
        int type;
        int flags;

        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setLooping(boolean looping) {
            this.looping = looping;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setSource(MediaSource source) {
            this.source = source;
        }

        public void setPlaylist(EmptyPlaylist playlist) {
            this.playlist = playlist;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public void setRenderer(DefaultRenderer renderer) {
            this.renderer = renderer;
        }

        public void setController(DefaultController controller) {
            this.controller = controller;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setFlags(int flags) {
            this.flags = flags;
        }

        public LaunchOptions build() {
            return new LaunchOptions(this);
        }
    }
}
