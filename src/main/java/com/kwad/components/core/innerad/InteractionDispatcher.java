package com.kwad.components.core.innerad;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInnerAd;

public final class InteractionDispatcher {

    @Nullable
    public Object listener = null;

    public InteractionDispatcher(final Object listener) {
        this.listener = listener;
    }

    public final void reportClick(final AdResult adResult) {
        if (listener != null && adResult != null && adResult.getHost() != null) {
            KsInnerAd ksInnerAd = null;
            try {
                ksInnerAd = (KsInnerAd) adResult.getHost();
                ((KsInnerAd.KsInnerAdInteractionListener) listener).onAdClicked(ksInnerAd);
            } catch (Exception ign) {
            }
        }
    }

    public final void reportShow(final AdResult adResult) {
        if (listener != null && adResult != null && adResult.getHost() != null) {
            KsInnerAd ksInnerAd = null;
            try {
                ksInnerAd = (KsInnerAd) adResult.getHost();
                ((KsInnerAd.KsInnerAdInteractionListener) listener).onAdShow(ksInnerAd);
            } catch (Exception ign) {
            }
        }
    }

    public final void destroy() {
        listener = null;
    }
}
