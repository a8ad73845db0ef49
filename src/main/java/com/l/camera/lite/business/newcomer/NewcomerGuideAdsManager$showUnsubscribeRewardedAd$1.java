/*
 * On the owner's ON_DESTROY event, removes this observer from the lifecycle, dismisses $dialog
 * only if it is showing and cancels $timeoutTask, leaving all other events untouched.
 */
package com.l.camera.lite.business.newcomer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.image4.Cancelable;
import app.ads.hook2.AdsManager;

public final class NewcomerGuideAdsManager$showUnsubscribeRewardedAd$1 implements LifecycleEventObserver {
    public AdsManager.Dismissible $dialog;
    public Cancelable $timeoutTask;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            if (this.$dialog.isShowing()) {
                this.$dialog.dismiss();
            }
            // Cancelling is unconditional, unlike the dismiss above.
            this.$timeoutTask.cancel();
        }
    }
}
