package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdCoverInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.LocalStorage;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.UrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public final class AdInfoHelper {
    public static String defaultText() {
        return StringKeys.decode("");
    }

    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    public static long getCreativeId(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.creativeId;
    }

    public static String getMaterialUrl(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).materialUrl;
    }

    public static int getVideoDurationSeconds(@NonNull AdInfo adInfo) {
        if (getMaterialType(adInfo) == 2) {
            return getSecondaryMaterialFeature(adInfo).videoDuration;
        }
        return getPrimaryMaterialFeature(adInfo).videoDuration;
    }

    public static long getVideoDurationMs(@NonNull AdInfo adInfo) {
        return ((long) (getMaterialType(adInfo) == 2 ? getSecondaryMaterialFeature(adInfo).videoDuration : getPrimaryMaterialFeature(adInfo).videoDuration)) * 1000;
    }

    // Image materials check feature type 2 first, then 1; type 8 only looks at feature type 3.
    public static String getFirstFrameUrl(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        if (materialType != 8) {
            if (materialType != 1) {
                if (materialType != 2 && materialType != 3) {
                    return "";
                }
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                        return materialFeature.firstFrame;
                    }
                }
            }
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                    return materialFeature.firstFrame;
                }
            }
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature.featureType == 3 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                return materialFeature.firstFrame;
            }
        }
        return "";
    }

    public static boolean isSupportThirdDownload(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.supportThirdDownload == 1;
    }

    public static int getVideoWidth(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).videoWidth;
    }

    public static int getVideoHeight(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).videoHeight;
    }

    public static boolean isMediaSmallAppIdEmpty(@NonNull AdInfo adInfo) {
        AdInfo.SmallAppJumpInfo smallAppJumpInfo = adInfo.adConversionInfo.smallAppJumpInfo;
        return smallAppJumpInfo == null || TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId);
    }

    public static boolean isWebUriSourceType2(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.webUriSourceType == 2;
    }

    public static boolean isVerticalVideo(@NonNull AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature primaryMaterialFeature = getPrimaryMaterialFeature(adInfo);
        return primaryMaterialFeature.videoWidth <= primaryMaterialFeature.videoHeight;
    }

    @Deprecated
    public static String getCoverUrl(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        if (materialType != 8) {
            if (materialType != 1) {
                if (materialType != 2 && materialType != 3) {
                    return "";
                }
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2) {
                        if (!TextUtils.isEmpty(materialFeature.materialUrl)) {
                            return materialFeature.materialUrl;
                        }
                        if (!TextUtils.isEmpty(materialFeature.coverUrl)) {
                            return materialFeature.coverUrl;
                        }
                    }
                }
            }
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                    return materialFeature.coverUrl;
                }
            }
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature.featureType == 3 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                return materialFeature.coverUrl;
            }
        }
        return "";
    }

    public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.blurBackgroundUrl)) {
                    return materialFeature.blurBackgroundUrl;
                }
            }
        } else if (materialType != 1) {
            return "";
        }
        return getFirstMaterialFeature(adInfo).blurBackgroundUrl;
    }

    public static int getWidth(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).width;
    }

    public static int getHeight(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).height;
    }

    public static long getPhotoId(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).photoId;
    }

    public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
            return adInfo.adBaseInfo.openAppLabel;
        }
        return StringKeys.decode("");
    }

    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }

    public static boolean isRewardVideoInteractEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.rewardVideoInteractSwitch && !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static int getRewardVideoInteractIntervalShow(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardVideoInteractDayMaxLimit(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardVideoInteractShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardVideoInteractRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardVideoTaskShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardVideoTaskThresholdTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardVideoTaskType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static boolean hasRewardVideoTaskTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean isTitleBarTextSwitchOn(@NonNull AdInfo adInfo) {
        return adInfo.downloadSafeInfo.complianceInfo != null && isAppAd(adInfo) && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    public static int getInteractionType(@NonNull AdInfo adInfo) {
        int i = adInfo.adBaseInfo.adOperationType;
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            return 0;
        }
        return 2;
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }

    public static String getH5Url(@NonNull AdInfo adInfo) {
        Context context;
        AppContextService appContextService = ServiceProvider.get(AppContextService.class);
        if (appContextService == null) {
            context = null;
        } else {
            context = appContextService.getContext();
        }
        if (TextUtils.isEmpty(adInfo.adConversionInfo.h5Url)) {
            return "";
        }
        return UrlUtils.processUrl(context, adInfo.adConversionInfo.h5Url, isEnableClientProofreadTime(adInfo));
    }

    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getSecondaryMaterialFeature(@NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature != null && materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                return materialFeature;
            }
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getPrimaryMaterialFeature(@NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature != null && materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                return materialFeature;
            }
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static boolean isVerticalMaterial(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = isVideoMaterial(adInfo) ? getPrimaryMaterialFeature(adInfo) : getSecondaryMaterialFeature(adInfo);
        return materialFeature.height > materialFeature.width;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> list = adInfo.adMaterialInfo.materialFeatureList;
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = list.size() > 0 ? list.get(0) : null;
        if (materialFeature == null) {
            return new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return materialFeature;
    }

    public static boolean isPrimaryMaterialVertical(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature primaryMaterialFeature = getPrimaryMaterialFeature(adInfo);
        return primaryMaterialFeature.height > primaryMaterialFeature.width;
    }

    public static String getPreloadId(AdInfo adInfo) {
        return adInfo.adPreloadInfo.preloadId;
    }

    @NonNull
    public static List<String> getSecondaryMaterialUrls(@NonNull AdInfo adInfo) {
        ArrayList arrayList = new ArrayList();
        int materialType = getMaterialType(adInfo);
        if (!(materialType == 2 || materialType == 3)) {
            return arrayList;
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                arrayList.add(materialFeature.materialUrl);
            }
        }
        return arrayList;
    }

    @NonNull
    public static String getFirstMaterialUrl(@NonNull AdInfo adInfo) {
        if (isVideoMaterial(adInfo)) {
            return getMaterialUrl(adInfo);
        }
        List<String> secondaryMaterialUrls = getSecondaryMaterialUrls(adInfo);
        if (secondaryMaterialUrls.size() > 0) {
            return secondaryMaterialUrls.get(0);
        }
        return "";
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        return getMaterialType(adInfo) == 1;
    }

    public static boolean isSecondaryFeatureType2(@NonNull AdInfo adInfo) {
        return getSecondaryMaterialFeature(adInfo).featureType == 2;
    }

    // Normalises the raw material type: 1, 2 and 8 stay as they are, 5 becomes 3, anything else 0.
    public static int getMaterialType(AdInfo adInfo) {
        int materialType = adInfo.adMaterialInfo.materialType;
        int i = 1;
        if (materialType != 1) {
            i = 2;
            if (materialType != 2) {
                if (materialType != 5) {
                    if (materialType != 8) {
                        return 0;
                    }
                    return 8;
                }
                return 3;
            }
        }
        return i;
    }

    public static int getActionBarCardType(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    public static long getSkipShowTimeMs(@NonNull AdInfo adInfo) {
        return ((long) adInfo.adRewardInfo.skipShowTime) * 1000;
    }

    public static long getRewardTimeMs(@NonNull AdInfo adInfo) {
        return ((long) adInfo.adRewardInfo.rewardTime) * 1000;
    }

    public static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.rewardSkipConfirmSwitch;
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return 1;
    }

    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            AdInfo.NativeAdShakeInfo nativeAdShakeInfo = nativeAdInfo.shakeInfo;
            if (nativeAdShakeInfo != null) {
                return nativeAdShakeInfo.enableShake;
            }
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return false;
    }

    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            return nativeAdInfo.shakeInfo.acceleration;
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return 2;
    }

    public static boolean hasRewardSkipConfirm(@NonNull AdInfo adInfo) {
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    public static long getFullScreenSkipShowTimeMs(@NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            return ((long) adInfo.adStyleConfInfo.fullScreenSkipShowTime) * 1000;
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return 5000;
    }

    public static long getCloseDelayMs(@NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            return ((long) adInfo.adStyleConfInfo.closeDelaySeconds) * 1000;
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return 0;
    }

    public static int getVideoH5ShowPageType(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    public static long getPlayableCloseMs(@NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            return ((long) adInfo.adStyleConfInfo.playableCloseSeconds) * 1000;
        }
        Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        return 0;
    }

    public static boolean isNonLiveLandingPageEnabled(@NonNull AdInfo adInfo) {
        return !isAppAd(adInfo) && canShowLandingPage(adInfo);
    }

    public static boolean canShowLandingPage(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.showLandingPage == 1 && (!hasRewardVideoTaskTemplate(adInfo) || getRewardVideoTaskType(adInfo) != 1) && !isExtraClickRewardEnabled(adInfo);
    }

    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        AdInfo.AdBaseInfo adBaseInfo;
        if (adInfo == null || (adBaseInfo = adInfo.adBaseInfo) == null) {
            return null;
        }
        return adBaseInfo.appPackageName;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    public static float getAppScoreValue(@NonNull AdInfo adInfo) {
        int i = adInfo.adBaseInfo.appScore;
        if (i <= 0) {
            return 0.0f;
        }
        return ((float) i) / 10.0f;
    }

    public static boolean isEnableClientProofreadTime(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.enableClientProofreadTime;
    }

    public static float getAppScoreStars(@NonNull AdInfo adInfo) {
        float f = adInfo.adBaseInfo.appScore;
        if (f < 30.0f) {
            return 3.0f;
        }
        if (f < 35.0f) {
            return 3.5f;
        }
        if (f < 40.0f) {
            return 4.0f;
        }
        return f < 45.0f ? 4.5f : 5.0f;
    }

    public static String getAdSourceDescription(AdInfo adInfo) {
        if (StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription)) {
            return StringKeys.decode("");
        }
        return adInfo.adBaseInfo.adSourceDescription;
    }

    public static String getAdActionDescription(@Nullable AdInfo adInfo) {
        if (adInfo == null) {
            return StringKeys.decode("");
        }
        String str = adInfo.adBaseInfo.adActionDescription;
        return TextUtils.isEmpty(str) ? isAppAd(adInfo) ? StringKeys.decode("") : StringKeys.decode("") : str;
    }

    public static boolean isAppAd(@NonNull AdInfo adInfo) {
        return getInteractionType(adInfo) == 1;
    }

    public static boolean canShowVideoAtH5(@NonNull AdInfo adInfo, boolean z) {
        boolean appAdExcluded;
        if (!z || !isAppAd(adInfo)) {
            appAdExcluded = false;
        } else {
            appAdExcluded = true;
        }
        if (!appAdExcluded && adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0 && !StringUtils.isNullString(getH5Url(adInfo))) {
            return true;
        }
        return false;
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (adInfo == null || (adConversionInfo = adInfo.adConversionInfo) == null) {
            return 0;
        }
        return adConversionInfo.h5DeeplinkLimitedTimeMs;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (adInfo == null || (adConversionInfo = adInfo.adConversionInfo) == null) {
            return 0;
        }
        return adConversionInfo.playableDeeplinkLimitedTimeMs;
    }

    public static boolean isPlayablePortrait(AdInfo adInfo) {
        if (ScreenUtils.isPortrait()) {
            return isPlayableHorizontalLegacy(adInfo);
        }
        return isPlayableVerticalLegacy(adInfo);
    }

    public static boolean isPlayableVerticalLegacy(AdInfo adInfo) {
        if (adInfo == null) {
            return false;
        }
        AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
        if (adConversionInfo == null || adConversionInfo.playableStyleInfo == null) {
            return false;
        }
        int i = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
        if (i == 0 || i == 2) {
            return true;
        }
        return false;
    }

    public static boolean isPlayableHorizontalLegacy(AdInfo adInfo) {
        if (adInfo == null) {
            return false;
        }
        AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
        if (adConversionInfo == null || adConversionInfo.playableStyleInfo == null) {
            return false;
        }
        int i = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
        if (i == 0 || i == 1) {
            return true;
        }
        return false;
    }

    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (adInfo == null || (adConversionInfo = adInfo.adConversionInfo) == null) {
            return null;
        }
        return adConversionInfo.playableUrl;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (adInfo == null || (adConversionInfo = adInfo.adConversionInfo) == null) {
            return null;
        }
        return adConversionInfo.callbackUrl;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (adInfo == null || (adConversionInfo = adInfo.adConversionInfo) == null) {
            return null;
        }
        return adConversionInfo.callbackUrlInfo;
    }

    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        String str;
        if (adInfo == null || (str = adInfo.serverExt) == null) {
            return null;
        }
        return str;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardVideoEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static boolean isVideoSoundEnabled(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        if (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null || adFeedInfo.videoSoundType != 2) {
            return false;
        }
        return true;
    }

    public static boolean isVideoAutoPlayOn(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        if (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null) {
            return false;
        }
        int i = adFeedInfo.videoAutoPlayType;
        if (i == 1 || i == 0) {
            return true;
        }
        return false;
    }

    public static boolean isVideoAutoPlayType2(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        if (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null || adFeedInfo.videoAutoPlayType != 2) {
            return false;
        }
        return true;
    }

    public static boolean isVideoAutoPlayType3(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        if (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null || adFeedInfo.videoAutoPlayType != 3) {
            return false;
        }
        return true;
    }

    public static boolean canBrowseAd(AdInfo adInfo) {
        AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
        if (adBrowseService != null && adBrowseService.isAdBrowseDisabled()) {
            return false;
        }
        if (TextUtils.isEmpty(getH5Url(adInfo)) || adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse != 1) {
            return false;
        }
        return true;
    }

    @NonNull
    public static String getRewardDescription(@NonNull AdInfo adInfo) {
        String str = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
        return TextUtils.isEmpty(str) ? StringKeys.decode("") : str;
    }

    public static int getActionBarType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    public static int getEndCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.confirmCardType;
    }

    @NonNull
    public static String getAdvertiserDisplayName(@NonNull AdInfo adInfo) {
        String str;
        if (isAppAd(adInfo)) {
            str = getAppName(adInfo);
        } else {
            str = getProductName(adInfo);
        }
        if (TextUtils.isEmpty(str)) {
            str = adInfo.advertiserInfo.rawUserName;
        }
        return TextUtils.isEmpty(str) ? StringKeys.decode("") : str;
    }

    @NonNull
    public static String getRawUserName(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.rawUserName;
    }

    public static String getAdIconUrl(@NonNull AdInfo adInfo) {
        String str = adInfo.adBaseInfo.appIconUrl;
        if (TextUtils.isEmpty(str) || !isAppAd(adInfo)) {
            return adInfo.advertiserInfo.portraitUrl;
        }
        return str;
    }

    public static long getAdvertiserUserId(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.userId;
    }

    @NonNull
    public static String getSkipTips(AdInfo adInfo) {
        String str = StringKeys.decode("");
        if (adInfo != null) {
            AdInfo.AdSplashInfo adSplashInfo = adInfo.adSplashInfo;
            if (adSplashInfo != null) {
                String skipTips = adSplashInfo.skipTips;
                if (skipTips != null && !TextUtils.isEmpty(skipTips)) {
                    return adInfo.adSplashInfo.skipTips;
                }
            }
        }
        return str;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return adInfo.adBaseInfo.liveStreamId;
    }

    public static boolean isRawVideoMaterialType(AdInfo adInfo) {
        return adInfo.adMaterialInfo.materialType == 1;
    }

    public static boolean needsDeeplinkReplace(AdInfo adInfo) {
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static boolean isSupportKeepPlaying(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }

    @Nullable
    public static List<Integer> getVideoPlayedNsList(@NonNull AdInfo adInfo) {
        String str = adInfo.adBaseInfo.videoPlayedNS;
        List<Integer> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            try {
                for (String part : str.split(StringKeys.decode(""))) {
                    int parseInt = Integer.parseInt(part);
                    if (parseInt > 0) {
                        arrayList.add(Integer.valueOf(parseInt));
                    }
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        if (arrayList.isEmpty()) {
            arrayList.add(3);
        }
        return arrayList;
    }

    @NonNull
    public static int[] getDrawActionBarTimes(@NonNull AdInfo adInfo) {
        int[] times = {3, 3, 3};
        String str = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(str)) {
            return times;
        }
        try {
            String[] split = str.split(StringKeys.decode(""));
            if (split.length < 3) {
                return times;
            }
            times[0] = Integer.parseInt(split[0]);
            times[1] = Integer.parseInt(split[1]);
            times[2] = Integer.parseInt(split[2]);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return times;
    }

    public static int getDrawActionBarFirstTime(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        if (drawActionBarTimes[0] > 0) {
            return drawActionBarTimes[0];
        }
        return 3;
    }

    public static int getDrawActionBarSecondTime(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        int[] times = {3, 3, 3};
        if (drawActionBarTimes[1] > 0) {
            times[1] = drawActionBarTimes[1];
        }
        return times[1] + getDrawActionBarFirstTime(adInfo);
    }

    public static int getDrawActionBarThirdTime(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        int[] times = {3, 3, 3};
        if (drawActionBarTimes[2] > 0) {
            times[2] = drawActionBarTimes[2];
        }
        return times[2] + getDrawActionBarSecondTime(adInfo);
    }

    @NonNull
    public static AdCoverInfo getAdCoverInfo(@NonNull AdInfo adInfo) {
        boolean z;
        String firstFrameUrl = getFirstFrameUrl(adInfo);
        int videoWidth = getVideoWidth(adInfo);
        int videoHeight = getVideoHeight(adInfo);
        if (StringUtils.isNullString(firstFrameUrl) || StringUtils.isInvalidUrl(firstFrameUrl) || videoWidth == 0 || videoHeight == 0) {
            firstFrameUrl = getCoverUrl(adInfo);
            videoWidth = getWidth(adInfo);
            videoHeight = getHeight(adInfo);
            z = true;
        } else {
            z = false;
        }
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + firstFrameUrl + StringKeys.decode("")+z+StringKeys.decode(""));
        return new AdCoverInfo(firstFrameUrl, videoWidth, videoHeight, true, z);
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        String str = adInfo.downloadSafeInfo.webPageTipbarText;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return StringKeys.decode("");
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    public static String getInstallAppLabel(AdTemplate adTemplate) {
        if (adTemplate != null) {
            SceneImpl sceneImpl = adTemplate.mAdScene;
            if (sceneImpl != null && sceneImpl.getAdStyle() == 2 && !isInnerAdType7(AdTemplateHelper.getAdInfo(adTemplate)) && !isUniverseLiveAd(AdTemplateHelper.getAdInfo(adTemplate))) {
                return StringKeys.decode("");
            }
        }
        if (adTemplate == null) {
            return StringKeys.decode("");
        }
        AdInfo info = AdTemplateHelper.getAdInfo(adTemplate);
        if (TextUtils.isEmpty(info.adBaseInfo.installAppLabel)) {
            return StringKeys.decode("");
        }
        return info.adBaseInfo.installAppLabel;
    }

    public static boolean isAggregateMiddlePageShowPathEnabled(AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.adBaseInfo.corporationName;
    }

    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.downloadSafeInfo.permissionInfo;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.downloadSafeInfo.appPermissionInfoUrl;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.downloadSafeInfo.introductionInfo;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.downloadSafeInfo.introductionInfoUrl;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.downloadSafeInfo.appPrivacyUrl;
    }

    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.adBaseInfo.appVersion;
    }

    public static long getPackageSize(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.packageSize;
    }

    public static boolean isPlayableAvailable(AdInfo adInfo) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (adInfo == null || (adConversionInfo = adInfo.adConversionInfo) == null) {
            return false;
        }
        String str = adConversionInfo.playableUrl;
        boolean z = (str == null || adConversionInfo.playableStyleInfo == null || TextUtils.isEmpty(str.trim())) ? false : true;
        if (!isPlayablePortrait(adInfo) || !z) {
            return false;
        }
        return true;
    }

    public static boolean isUniverseLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.universeLiveType == 1 && getAdvertiserUserId(adInfo) != 0;
    }

    public static String getDeeplinkUrl(@NonNull AdInfo adInfo) {
        Context context;
        AppContextService appContextService = ServiceProvider.get(AppContextService.class);
        if (appContextService == null) {
            context = null;
        } else {
            context = appContextService.getContext();
        }
        return UrlUtils.processUrl(context, adInfo.adConversionInfo.deeplinkUrl, isEnableClientProofreadTime(adInfo));
    }

    public static String getAppDownloadUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    public static String getMarketUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    public static boolean isExtraClickRewardEnabled(@NonNull AdInfo adInfo) {
        if (isAppAd(adInfo)) {
            return false;
        }
        return adInfo.adBaseInfo.extraClickReward;
    }

    public static boolean isExtraClickRewardBeforeVideoEnd(@NonNull AdInfo adInfo) {
        return isExtraClickRewardEnabled(adInfo) && getRewardTimeMs(adInfo) < getVideoDurationMs(adInfo);
    }

    public static boolean hasPushTkTemplate(@NonNull AdInfo adInfo) {
        if (TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        return true;
    }

    // Push is allowed when none was shown yet or the interval (default 900 s) has passed.
    public static boolean shouldShowPush(@NonNull AdInfo adInfo) {
        if (!adInfo.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        boolean z = true;
        long lastPushTime = LocalStorage.getLastAdPushTime();
        if (lastPushTime > 0) {
            long interval = adInfo.adStyleConfInfo.adPushIntervalTime;
            if (interval <= 0) {
                interval = 900;
            }
            if (System.currentTimeMillis() - lastPushTime <= interval * 1000) {
                z = false;
            }
        }
        Logger2.d(StringKeys.decode(""), StringKeys.decode("")+z);
        return z;
    }

    public static int getPushShowAfterTimeMs(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    @Deprecated
    public static String formatInt(int i) {
        return formatWithPattern(i, StringKeys.decode(""));
    }

    public static String intToStringWithSuffix(int i) {
        return StringKeys.decode("") + i + StringKeys.decode("");
    }

    public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static KSAdInfoData toKsAdInfoData(AdInfo adInfo) {
        return KSAdInfoData.obtain().setAdDescription(getAdDescription(adInfo)).setProductName(getProductName(adInfo)).setAdSource(getAdSourceDescription(adInfo)).setVideoUrl(getMaterialUrl(adInfo)).setMaterialType(getMaterialType(adInfo)).setAppIconUrl(getAdIconUrl(adInfo)).setAppName(getAppName(adInfo)).setImageList(getImageList(adInfo)).setVideoCoverImageUrl(getVideoCoverUrl(adInfo)).setInteractionType(getInteractionType(adInfo));
    }

    public static List<String> getImageList(AdInfo adInfo) {
        ArrayList arrayList = new ArrayList();
        int materialType = getMaterialType(adInfo);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                    arrayList.add(materialFeature.materialUrl);
                }
            }
        }
        return arrayList;
    }

    public static String getVideoCoverUrl(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature primaryMaterialFeature = getPrimaryMaterialFeature(adInfo);
        if (!TextUtils.isEmpty(primaryMaterialFeature.coverUrl)) {
            return primaryMaterialFeature.coverUrl;
        }
        return null;
    }

    public static int getSplashEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isSplashEndCardCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    public static int getRetainWindowBasedAdShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowStyle;
    }

    public static String getRetainWindowText(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowText;
    }

    public static boolean isCycleAggregateEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateSwitch;
    }

    public static int getCycleAggregateStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateStyle;
    }

    public static int getCycleAggregateInterval(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateInterval;
    }

    public static int getCycleAggregateDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateDailyShowCount;
    }

    public static boolean isSkipTypeTwoOrThree(@NonNull AdInfo adInfo) {
        int i = adInfo.adSplashInfo.skipType;
        return i == 2 || i == 3;
    }

    public static boolean isSkipEnabled(@Nullable AdInfo adInfo) {
        if (!hasSkipSecond(adInfo)) {
            return false;
        }
        int i = adInfo.adSplashInfo.skipType;
        if (i == 0 || i == 2) {
            return true;
        }
        return false;
    }

    public static boolean hasSkipSecond(@Nullable AdInfo adInfo) {
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isCountdownShown(AdInfo adInfo) {
        AdInfo.AdSplashInfo adSplashInfo;
        if (adInfo == null || (adSplashInfo = adInfo.adSplashInfo) == null || adSplashInfo.countdownShow != 1) {
            return false;
        }
        return true;
    }

    public static boolean isImpressionStatisticalChangeOn(@NonNull AdInfo adInfo) {
        return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    // Falls back to 70% when the configured ratio lies outside (0, 1].
    public static int getImpressionLimitPercent(@NonNull AdInfo adInfo) {
        float f = (float) adInfo.adSplashInfo.impressionLimitSize;
        if (f <= 0.0f || ((double) f) > 1.0d) {
            f = 0.7f;
        }
        return (int) (f * 100.0f);
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        AdInfo.DownloadSafeInfo downloadSafeInfo;
        if (adInfo == null || (downloadSafeInfo = adInfo.downloadSafeInfo) == null) {
            return false;
        }
        return downloadSafeInfo.downloadPauseEnable;
    }

    public static String getSdkExtraData(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.sdkExtraData;
    }

    @Deprecated
    public static boolean isInnerAdType3(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    public static boolean isFollowed(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.followed;
    }

    @Deprecated
    public static boolean isInnerAdType1(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    @Nullable
    public static String getFansCountText(@NonNull AdInfo adInfo) {
        int i = adInfo.advertiserInfo.fansCount;
        if (i >= 200 && i < 10000) {
            return String.valueOf(i);
        }
        if (i >= 10000) {
            return new DecimalFormat(StringKeys.decode("")).format(((double) i) / 10000.0d) + StringKeys.decode("");
        }
        return null;
    }

    public static String getBrief(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.brief;
    }

    public static String getPortraitUrl(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.portraitUrl;
    }

    @Deprecated
    public static boolean isInnerAdType4Or5(@NonNull AdInfo adInfo) {
        int i = adInfo.adStyleConfInfo.innerAdType;
        if (i == 4 || i == 5) {
            return true;
        }
        return false;
    }

    @Deprecated
    public static boolean isInnerAdType7(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    @Nullable
    public static SpannableString getFansCountSpannable(AdInfo adInfo, @ColorInt int i) {
        int indexOf;
        String fansCountText = getFansCountText(adInfo);
        if (fansCountText == null || (indexOf = String.format(StringKeys.decode(""), fansCountText).indexOf(fansCountText)) < 0) {
            return null;
        }
        SpannableString spannableString = new SpannableString(String.format(StringKeys.decode(""), fansCountText));
        spannableString.setSpan(new ForegroundColorSpan(i), indexOf, fansCountText.length() + indexOf, 18);
        return spannableString;
    }

    public static String formatWithPattern(int i, String str) {
        if (str == null) {
            str = StringKeys.decode("");
        }
        return String.format(str, Integer.valueOf(i));
    }

    public static boolean isWebPageTipbarSwitchOn(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static int getAdStatusType(AdInfo adInfo) {
        if (adInfo != null) {
            int i = adInfo.status;
            if (i == 0) {
                return 1;
            }
            if (1 == i || 2 == i || 3 == i || 4 == i) {
                return 2;
            }
            if (8 == i) {
                return 3;
            }
        }
        return 0;
    }

    @Deprecated
    public static boolean hasMerchantLiveReservation(@NonNull AdTemplate adTemplate) {
        AdInfo info = AdTemplateHelper.getAdInfo(adTemplate);
        boolean z = false;
        AdMatrixInfo.MerchantLiveReservationInfo reservationInfo = LiveInfoHelper.getMerchantLiveReservationInfo(adTemplate);
        if (reservationInfo != null && !reservationInfo.isEmpty()) {
            z = true;
        }
        if (!z || info.adStyleConfInfo.innerAdType != 2) {
            return false;
        }
        return true;
    }

    public static boolean isOuterLiveAd(@NonNull AdInfo adInfo) {
        return isUniverseLiveAd(adInfo) && !TextUtils.isEmpty(LiveInfoHelper.getLiveStreamUrl(adInfo)) && !isUseNativeForOuterLiveAd(adInfo);
    }

    public static boolean isUseNativeForOuterLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static int getComplianceMaterialJumpType(AdInfo adInfo) {
        AdInfo.ComplianceInfo complianceInfo = adInfo.downloadSafeInfo.complianceInfo;
        if (complianceInfo == null) {
            return -1;
        }
        return complianceInfo.materialJumpType;
    }
}
