package app.net.http.util;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.image2.AppGlobals;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * exo 播放器 pool
 */
public final class ExoPlayerPool {
    public SimpleExoPlayer[] players = new SimpleExoPlayer[20];
    public static final Lazy<ExoPlayerPool> instanceLazy;

    public static final ExoPlayerPool.Companion Companion = new ExoPlayerPool.Companion((DefaultConstructorMarker)null);
    public static final ExoPlayerPool INSTANCE;
    // 初始有 20 个空位，取到空位时新建播放器
    public int count = 20;

    public ExoPlayerPool() {
    }

    public ExoPlayerPool(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<ExoPlayerPool> getInstanceLazy() {
        return instanceLazy;
    }

    public final SimpleExoPlayer acquire() {
        SimpleExoPlayer result;
        if (this.count <= 0) {
            result = null;
        } else {
            if (this.players[this.count - 1] == null) {
                SimpleExoPlayer created = (new SimpleExoPlayer.Builder(AppGlobals.getContext())).build();
                --this.count;
                return created;
            }

            SimpleExoPlayer[] pool = this.players;
            int index = this.count - 1;
            SimpleExoPlayer pooled = pool[index];
            pool[index] = null;
            index = this.count - 1;
            this.count = index;
            ExoPlayerPool.Companion.onAcquire();
            result = pooled;
        }

        return result;
    }

    public final boolean contains(ExoPlayer player) {
        int size = this.count;

        boolean found;
        int index;
        for(index = 0; index < size; ++index) {
            if (this.players[index] == player) {
                found = true;
                return found;
            }
        }

        found = false;
        return found;
    }

    public final boolean release(SimpleExoPlayer player) {
        if (contains(player)) {
            return false;
        } else {
            player.तव्ेे्ुश();
            player.ताम();
            player.वे(true);
            if (this.count < this.players.length) {
                this.players[this.count] = player;
                ++this.count;
                return true;
            } else {
                return false;
            }
        }
    }

    // Pauses the players resting in the pool.
    public final void pauseAll() {
        for (int index = 0; index < this.count; ++index) {
            if (this.players[index] != null) {
                this.players[index].setPlayWhenReady(false);
            }
        }
    }

    // Lets the players resting in the pool play again.
    public final void resumeAll() {
        for (int index = 0; index < this.count; ++index) {
            if (this.players[index] != null) {
                this.players[index].setPlayWhenReady(true);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void onRelease() {
        }

        public final void onAcquire() {
        }

        public final ExoPlayerPool getInstance() {
            return (ExoPlayerPool)ExoPlayerPool.getInstanceLazy().getValue();
        }
    }

    static {
        instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new ExoPlayerPool(null));
        INSTANCE = instanceLazy.getValue();
    }
}
