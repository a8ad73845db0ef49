package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (the CSJ ad SDK; written from its callers in this tree): the mediation options of an ad request (the stand-in serves no ads, so they are not kept). */
public class MediationAdSlot {

    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo requestInfo) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
