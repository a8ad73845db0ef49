package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdMatrixInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.AdDataV2) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.AdDataV2) model, jSONObject);

    }

    public static void parseJson(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adDataV2.templateDataList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringKeys.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                templateData.parseJson(optJSONArray.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
            }
        }
        AdMatrixInfo.BottomBannerInfo bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo = bottomBannerInfo;
        bottomBannerInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.ActionBarInfoNew actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo = actionBarInfo;
        actionBarInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.AggregationCardInfo aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo = aggregationCardInfo;
        aggregationCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo = halfCardInfo;
        halfCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.EndCardInfo endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo = endCardInfo;
        endCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.InterstitialCardInfo interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo = interstitialCardInfo;
        interstitialCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.FeedInfo feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo = feedInfo;
        feedInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.FeedTKInfo feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo = feedTKCardInfo;
        feedTKCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo = adUnionFeedLiveMediaInfo;
        adUnionFeedLiveMediaInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo = adUnionFeedLiveTemplateInfo;
        adUnionFeedLiveTemplateInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo = complianceCardInfo;
        complianceCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo = downloadConfirmCardInfo;
        downloadConfirmCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.SplashInfo splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo = splashInfo;
        splashInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.NeoVideoInfo neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo = neoVideoInfo;
        neoVideoInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.FullScreenInfo fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo = fullScreenInfo;
        fullScreenInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo = middleTKCardInfo;
        middleTKCardInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo = actionBarTKInfo;
        actionBarTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo = topBarTKInfo;
        topBarTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo = splashPlayCardTKInfo;
        splashPlayCardTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo = splashEndCardTKInfo;
        splashEndCardTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.TopFloorTKInfo topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo = topFloorTKInfo;
        topFloorTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo = activityMiddlePageInfo;
        activityMiddlePageInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo = confirmTKInfo;
        confirmTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo = playendTKInfo;
        playendTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo = activityTKInfo;
        activityTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo = neoTKInfo;
        neoTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo = rewardVideoInteractInfo;
        rewardVideoInteractInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo = rewardVideoTaskInfo;
        rewardVideoTaskInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo = rewardWebTaskCloseInfo;
        rewardWebTaskCloseInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo = merchantLiveReservationInfo;
        merchantLiveReservationInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.PushTKInfo pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo = pushTKInfo;
        pushTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo = splashActionBarInfo;
        splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo = videoLiveTKInfo;
        videoLiveTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo = preLandingPageTKInfo;
        preLandingPageTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.InstalledActivateInfo installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo = installedActivateInfo;
        installedActivateInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo = videoImageTKInfo;
        videoImageTKInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject toJson(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        JsonUtils.putValue(jSONObject, StringKeys.decode(""), adDataV2.templateDataList);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.bottomBannerInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.actionBarInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.aggregationCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.halfCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.endCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.interstitialCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.feedInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.feedTKCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.complianceCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.splashInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.neoVideoInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.fullScreenInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.middleTKCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.actionBarTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.topBarTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.splashEndCardTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.topFloorTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.activityMiddlePageInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.confirmTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.playendTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.activityTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.neoTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.pushTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.splashActionBarInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.videoLiveTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.preLandingPageTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.installedActivateInfo);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), adDataV2.videoImageTKInfo);
        return jSONObject;
    }

}
