package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveInfoHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class LiveWatchingInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((LiveInfoHandler.LiveInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((LiveInfoHandler.LiveInfo) jsonModel, jSONObject);
  }

  public static void parseJson(LiveInfoHandler.LiveInfo liveInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    liveInfo.status = jSONObject.optInt(StringKeys.decode(""));
    liveInfo.totalWatchingDuration = jSONObject.optLong(StringKeys.decode(""));
    liveInfo.watchingUserCount = jSONObject.optInt(StringKeys.decode(""));
    liveInfo.displayWatchingUserCount = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(liveInfo.displayWatchingUserCount)) {
      liveInfo.displayWatchingUserCount = "";
    }
    liveInfo.liveDuration = jSONObject.optLong(StringKeys.decode(""));
    liveInfo.likeUserCount = jSONObject.optInt(StringKeys.decode(""));
    liveInfo.displayLikeUserCount = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(liveInfo.displayLikeUserCount)) {
      liveInfo.displayLikeUserCount = "";
    }
  }

  public static JSONObject toJson(LiveInfoHandler.LiveInfo liveInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (liveInfo.status != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.status);
    }
    if (liveInfo.totalWatchingDuration != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.totalWatchingDuration);
    }
    if (liveInfo.watchingUserCount != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.watchingUserCount);
    }
    if (liveInfo.displayWatchingUserCount != null && !liveInfo.displayWatchingUserCount.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.displayWatchingUserCount);
    }
    if (liveInfo.liveDuration != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.liveDuration);
    }
    if (liveInfo.likeUserCount != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.likeUserCount);
    }
    if (liveInfo.displayLikeUserCount != null && !liveInfo.displayLikeUserCount.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveInfo.displayLikeUserCount);
    }
    return jSONObject;
  }
}
