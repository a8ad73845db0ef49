package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for com.bytedance.sdk.openadsdk.AdSlot (the CSJ ad SDK; written from its callers in this tree): what an ad request asks for, built with {@link Builder}. */
public class AdSlot {
    public String codeId;
    public String adId;
    public String creativeId;
    public String ext;
    public boolean autoPlay;
    public int imgAcceptedWidth;
    public int imgAcceptedHeight;
    public float expressViewAcceptedWidth;
    public float expressViewAcceptedHeight;
    public boolean supportDeepLink;
    public boolean supportRenderControl;
    public int adCount = 1;
    public String mediaExtra;
    public String userID;
    public int orientation;
    public int nativeAdType;
    public int[] externalABVid;
    public int adloadSeq;
    public String primeRit;
    public int adType;
    public String bidAdm;
    public String userData;
    public Object adLoadType;
    public String rewardName;
    public int rewardAmount;
    public MediationAdSlot mediationAdSlot;

    public String getCodeId() {
        return codeId;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getExt() {
        return ext;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public boolean isSupportRenderConrol() {
        return supportRenderControl;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public String getUserID() {
        return userID;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getNativeAdType() {
        return nativeAdType;
    }

    public int[] getExternalABVid() {
        return externalABVid;
    }

    public int getAdloadSeq() {
        return adloadSeq;
    }

    public String getPrimeRit() {
        return primeRit;
    }

    public int getAdType() {
        return adType;
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public String getUserData() {
        return userData;
    }

    public Object getAdLoadType() {
        return adLoadType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static class Builder {
        public final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
