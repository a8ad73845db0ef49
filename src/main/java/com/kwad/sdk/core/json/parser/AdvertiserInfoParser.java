package com.kwad.sdk.core.json.parser;

public final class AdvertiserInfoParser implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    parseAdvertiserInfo((com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo) jsonModel, jSONObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    return writeAdvertiserInfo((com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo) jsonModel, jSONObject);
  }

  public static void parseAdvertiserInfo(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    advertiserInfo.userId = jSONObject.optLong(app.ads.util.StringKeys.decode(""));
    // optString yields the text "null" for a JSON null; such values are stored as empty strings
    advertiserInfo.userName = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
      advertiserInfo.userName = "";
    }

    advertiserInfo.rawUserName = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
      advertiserInfo.rawUserName = "";
    }

    advertiserInfo.userGender = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
      advertiserInfo.userGender = "";
    }

    advertiserInfo.portraitUrl = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
      advertiserInfo.portraitUrl = "";
    }

    advertiserInfo.adAuthorText = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
      advertiserInfo.adAuthorText = "";
    }

    advertiserInfo.authorIconGuide = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
      advertiserInfo.authorIconGuide = "";
    }

    advertiserInfo.followed = jSONObject.optBoolean(app.ads.util.StringKeys.decode(""));
    advertiserInfo.fansCount = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    advertiserInfo.brief = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
      advertiserInfo.brief = "";
    }
  }

  public static org.json.JSONObject writeAdvertiserInfo(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new org.json.JSONObject();
    }

    // default values (0, false, null or empty) are left out
    long userId = advertiserInfo.userId;
    if (userId != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), userId);
    }

    String userName = advertiserInfo.userName;
    if (userName != null && !userName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.userName);
    }

    String rawUserName = advertiserInfo.rawUserName;
    if (rawUserName != null && !rawUserName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.rawUserName);
    }

    String userGender = advertiserInfo.userGender;
    if (userGender != null && !userGender.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.userGender);
    }

    String portraitUrl = advertiserInfo.portraitUrl;
    if (portraitUrl != null && !portraitUrl.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.portraitUrl);
    }

    String adAuthorText = advertiserInfo.adAuthorText;
    if (adAuthorText != null && !adAuthorText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.adAuthorText);
    }

    String authorIconGuide = advertiserInfo.authorIconGuide;
    if (authorIconGuide != null && !authorIconGuide.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.authorIconGuide);
    }

    boolean followed = advertiserInfo.followed;
    if (followed) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), followed);
    }

    int fansCount = advertiserInfo.fansCount;
    if (fansCount != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), fansCount);
    }

    String brief = advertiserInfo.brief;
    if (brief != null && !brief.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), advertiserInfo.brief);
    }
    return jSONObject;
  }
}
