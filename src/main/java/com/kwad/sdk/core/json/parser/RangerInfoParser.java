package com.kwad.sdk.core.json.parser;

public final class RangerInfoParser implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    parseRangerInfo((com.kwad.sdk.ranger.invoke.ReflectTarget) jsonModel, jSONObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    return writeRangerInfo((com.kwad.sdk.ranger.invoke.ReflectTarget) jsonModel, jSONObject);
  }

  public static void parseRangerInfo(com.kwad.sdk.ranger.invoke.ReflectTarget reflectTarget, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    reflectTarget.key = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(reflectTarget.key)) {
      reflectTarget.key = "";
    }

    reflectTarget.type = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(reflectTarget.type)) {
      reflectTarget.type = "";
    }

    reflectTarget.optional = jSONObject.optBoolean(app.ads.util.StringKeys.decode(""));
    reflectTarget.description = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(reflectTarget.description)) {
      reflectTarget.description = "";
    }

    // nested models are always created, even when their JSON object is missing
    reflectTarget.args = new com.kwad.sdk.ranger.invoke.ReflectTarget.ReflectArgs();
    reflectTarget.args.parseJson(jSONObject.optJSONObject(app.ads.util.StringKeys.decode("")));
    reflectTarget.next = new com.kwad.sdk.ranger.invoke.ReflectTarget();
    reflectTarget.next.parseJson(jSONObject.optJSONObject(app.ads.util.StringKeys.decode("")));
  }

  public static org.json.JSONObject writeRangerInfo(com.kwad.sdk.ranger.invoke.ReflectTarget reflectTarget, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new org.json.JSONObject();
    }

    String key = reflectTarget.key;
    if (key != null && !key.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), reflectTarget.key);
    }

    String type = reflectTarget.type;
    if (type != null && !type.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), reflectTarget.type);
    }

    boolean optional = reflectTarget.optional;
    if (optional) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), optional);
    }

    String description = reflectTarget.description;
    if (description != null && !description.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), reflectTarget.description);
    }

    com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, app.ads.util.StringKeys.decode(""), reflectTarget.args);
    com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, app.ads.util.StringKeys.decode(""), reflectTarget.next);
    return jSONObject;
  }
}
