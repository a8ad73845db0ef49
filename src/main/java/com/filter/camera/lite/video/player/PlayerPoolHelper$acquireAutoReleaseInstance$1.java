/*
 * Ties a pooled SimpleExoPlayer to a LifecycleOwner. On pause and resume it toggles playWhenReady
 * on its own player when keepPlaying is set, then pauses or resumes every player in
 * ExoPlayerPool.INSTANCE. On destroy it returns the player to the pool field and unregisters
 * itself. The public fields hold all its state and are read only when events arrive.
 */
package com.filter.camera.lite.video.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.net.http.util.ExoPlayerPool;

public final class PlayerPoolHelper$acquireAutoReleaseInstance$1 implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                // Hands the player back to the pool and stops observing the owner
                if (player != null) {
                    pool.release(player);
                    owner.getLifecycle().removeObserver(this);
                }
                break;
            case ON_PAUSE:
                if (keepPlaying && player != null) {
                    player.setPlayWhenReady(false);
                }
                // Runs whether or not keepPlaying is set, and acts on the singleton pool rather
                // than the pool field used on destroy.
                ExoPlayerPool.INSTANCE.pauseAll();
                break;
            case ON_RESUME:
                if (keepPlaying && player != null) {
                    player.setPlayWhenReady(true);
                }
                ExoPlayerPool.INSTANCE.resumeAll();
                break;
            default:
                break;
        }
    }

    public ExoPlayerPool pool;
    public SimpleExoPlayer player;

    public boolean keepPlaying;

    public LifecycleOwner owner;
}
