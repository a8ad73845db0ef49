/*
 * Lifecycle observer that, once its owner is destroyed, unregisters itself, dismisses $dialog if
 * it is still showing and cancels $timeoutTask, so neither outlives the owner; every other event
 * is ignored.
 */
package com.l.camera.lite.business.newcomer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.image4.Cancelable;
import app.ads.hook2.AdsManager;

public final class NewcomerGuideAdsManager$showExperienceNewcomerBenefitsRewardedAd$1 implements LifecycleEventObserver {
    public AdsManager.Dismissible $dialog;
    public Cancelable $timeoutTask;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            if (this.$dialog.isShowing()) {
                this.$dialog.dismiss();
            }
            // The task is cancelled whether or not the dialog was still showing.
            this.$timeoutTask.cancel();
        }
    }
}
