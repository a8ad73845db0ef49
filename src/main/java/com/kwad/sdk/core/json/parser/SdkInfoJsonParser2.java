package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.versionreport.ProbeReporter.ProbeResult;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SdkInfoJsonParser2
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((ProbeResult) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((ProbeResult) jsonmodel, jsonobject);
  }

  public static void parseJson(ProbeResult probereporter, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    probereporter.status = jsonobject.optInt(StringKeys.decode("BRk="));
    probereporter.sdkVersion = jsonobject.optString(StringKeys.decode("Ehw="));
    if (JSONObject.NULL.toString().equals(probereporter.sdkVersion)) {
      probereporter.sdkVersion = "";
    }
    probereporter.name = jsonobject.optString(StringKeys.decode("EhpP"));
    if (JSONObject.NULL.toString().equals(probereporter.name)) {
      probereporter.name = "";
    }
  }
  
  public static JSONObject toJson(ProbeResult probereporter, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if (probereporter.status != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode("BRk="), probereporter.status);
    }
    if ((probereporter.sdkVersion != null) && (!probereporter.sdkVersion.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode("Ehw="), probereporter.sdkVersion);
    }
    if ((probereporter.name != null) && (!probereporter.name.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode("EhpP"), probereporter.name);
    }
    return localJSONObject;
  }
}
