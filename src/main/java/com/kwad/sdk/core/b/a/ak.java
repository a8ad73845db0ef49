package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Reads and writes the fields of {@link AdTemplate} from and to JSON.
 */
public final class ak
  implements d_2
{
  @Override
  public final void a(b_2 jsonModel, JSONObject json)
  {
    a((AdTemplate)jsonModel, json);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json)
  {
    return b((AdTemplate)jsonModel, json);
  }

  public static void a(AdTemplate adTemplate, JSONObject json)
  {
    if (json == null) {
      return;
    }
    adTemplate.mOriginJString = json.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
      adTemplate.mOriginJString = "";
    }
    adTemplate.posId = json.optLong(StringKeys.decode(""));
    adTemplate.adStyle = json.optInt(StringKeys.decode(""));
    adTemplate.type = json.optInt(StringKeys.decode(""));
    adTemplate.contentType = json.optInt(StringKeys.decode(""));
    adTemplate.adInfoList = new ArrayList<>();
    JSONArray jsonArray = json.optJSONArray(StringKeys.decode(""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++)
      {
        AdInfo adInfo = new AdInfo();
        adInfo.parseJson(jsonArray.optJSONObject(i));
        adTemplate.adInfoList.add(adInfo);
      }
    }
    adTemplate.impAdExtra = json.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
      adTemplate.impAdExtra = "";
    }
    adTemplate.llsid = json.optLong(StringKeys.decode(""));
    adTemplate.mIsFromContent = json.optBoolean(StringKeys.decode(""));
    adTemplate.extra = json.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
      adTemplate.extra = "";
    }
    adTemplate.mUniqueId = json.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
      adTemplate.mUniqueId = "";
    }
    adTemplate.mBidEcpm = json.optLong(StringKeys.decode(""));
    adTemplate.mAdScene = new SceneImpl();
    adTemplate.mAdScene.parseJson(json.optJSONObject(StringKeys.decode("")));
    adTemplate.realShowType = json.optInt(StringKeys.decode(""));
    adTemplate.mInitVoiceStatus = json.optInt(StringKeys.decode(""));
    adTemplate.mMediaPlayerType = json.optInt(StringKeys.decode(""));
    adTemplate.mVideoPlayerStatus = new VideoPlayerStatus();
    adTemplate.mVideoPlayerStatus.parseJson(json.optJSONObject(StringKeys.decode("")));
    adTemplate.mOutClickTimeParam = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
    adTemplate.mVisibleTimeParam = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
    adTemplate.mIsLeftSlipStatus = json.optInt(StringKeys.decode(""));
    adTemplate.mPhotoResponseType = json.optInt(StringKeys.decode(""));
    adTemplate.mPageInfo = new PageInfo();
    adTemplate.mPageInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
    adTemplate.mIsForceJumpLandingPage = json.optBoolean(StringKeys.decode(""), new Boolean(StringKeys.decode("")).booleanValue());
    adTemplate.mIsAudioEnable = json.optBoolean(StringKeys.decode(""));
    adTemplate.mRewardVerifyCalled = json.optBoolean(StringKeys.decode(""));
    adTemplate.isWebViewDownload = json.optBoolean(StringKeys.decode(""));
    adTemplate.watched = json.optBoolean(StringKeys.decode(""));
    adTemplate.converted = json.optBoolean(StringKeys.decode(""));
    adTemplate.fromCache = json.optBoolean(StringKeys.decode(""), new Boolean(StringKeys.decode("")).booleanValue());
    adTemplate.loadDataTime = json.optLong(StringKeys.decode(""));
    adTemplate.showStartTime = json.optLong(StringKeys.decode(""));
    adTemplate.notNetworkRequest = json.optBoolean(StringKeys.decode(""));
    adTemplate.downloadDuration = json.optLong(StringKeys.decode(""));
    adTemplate.adLoadTotalTime = json.optLong(StringKeys.decode(""));
    adTemplate.adShowStartTimeStamp = json.optLong(StringKeys.decode(""));
    adTemplate.mAdStatusInfo = new AdStatusInfo();
    adTemplate.mAdStatusInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
    adTemplate.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    adTemplate.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringKeys.decode("")));
    adTemplate.isNativeRewardPreview = json.optBoolean(StringKeys.decode(""));
    adTemplate.mInstallApkFromSDK = json.optBoolean(StringKeys.decode(""));
    adTemplate.mInstallApkFormUser = json.optBoolean(StringKeys.decode(""));
    adTemplate.mClickOpenAppStore = json.optBoolean(StringKeys.decode(""));
  }
  
  public static JSONObject b(AdTemplate adTemplate, JSONObject json)
  {
    JSONObject result = json;
    if (result == null) {
      result = new JSONObject();
    }
    if ((adTemplate.mOriginJString != null) && (!adTemplate.mOriginJString.equals(""))) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mOriginJString);
    }
    if (adTemplate.posId != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.posId);
    }
    if (adTemplate.adStyle != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.adStyle);
    }
    if (adTemplate.type != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.type);
    }
    if (adTemplate.contentType != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.contentType);
    }
    com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.adInfoList);
    if ((adTemplate.impAdExtra != null) && (!adTemplate.impAdExtra.equals(""))) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.impAdExtra);
    }
    if (adTemplate.llsid != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.llsid);
    }
    if (adTemplate.mIsFromContent) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mIsFromContent);
    }
    if ((adTemplate.extra != null) && (!adTemplate.extra.equals(""))) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.extra);
    }
    if ((adTemplate.mUniqueId != null) && (!adTemplate.mUniqueId.equals(""))) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mUniqueId);
    }
    if (adTemplate.mBidEcpm != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mBidEcpm);
    }
    com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adTemplate.mAdScene);
    if (adTemplate.realShowType != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.realShowType);
    }
    if (adTemplate.mInitVoiceStatus != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mInitVoiceStatus);
    }
    if (adTemplate.mMediaPlayerType != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mMediaPlayerType);
    }
    com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adTemplate.mVideoPlayerStatus);
    com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mOutClickTimeParam);
    com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mVisibleTimeParam);
    if (adTemplate.mIsLeftSlipStatus != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mIsLeftSlipStatus);
    }
    if (adTemplate.mPhotoResponseType != 0) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mPhotoResponseType);
    }
    com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adTemplate.mPageInfo);
    com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mIsForceJumpLandingPage);
    if (adTemplate.mIsAudioEnable) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mIsAudioEnable);
    }
    if (adTemplate.mRewardVerifyCalled) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mRewardVerifyCalled);
    }
    if (adTemplate.isWebViewDownload) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.isWebViewDownload);
    }
    if (adTemplate.watched) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.watched);
    }
    if (adTemplate.converted) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.converted);
    }
    com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.fromCache);
    if (adTemplate.loadDataTime != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.loadDataTime);
    }
    if (adTemplate.showStartTime != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.showStartTime);
    }
    if (adTemplate.notNetworkRequest) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.notNetworkRequest);
    }
    if (adTemplate.downloadDuration != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.downloadDuration);
    }
    if (adTemplate.adLoadTotalTime != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.adLoadTotalTime);
    }
    if (adTemplate.adShowStartTimeStamp != 0L) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.adShowStartTimeStamp);
    }
    com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adTemplate.mAdStatusInfo);
    com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adTemplate.adVideoPreCacheConfig);
    if (adTemplate.isNativeRewardPreview) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.isNativeRewardPreview);
    }
    if (adTemplate.mInstallApkFromSDK) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mInstallApkFromSDK);
    }
    if (adTemplate.mInstallApkFormUser) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mInstallApkFormUser);
    }
    if (adTemplate.mClickOpenAppStore) {
      com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adTemplate.mClickOpenAppStore);
    }
    return result;
  }
}
