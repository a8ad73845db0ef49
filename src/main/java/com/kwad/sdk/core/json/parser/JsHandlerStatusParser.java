package com.kwad.sdk.core.json.parser;

public final class JsHandlerStatusParser implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    parseStatusInfo((com.kwad.components.core.webview.jshandler.StatusJsHandler.JsHandlerStatus) jsonModel, jSONObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    return writeStatusInfo((com.kwad.components.core.webview.jshandler.StatusJsHandler.JsHandlerStatus) jsonModel, jSONObject);
  }

  public static void parseStatusInfo(com.kwad.components.core.webview.jshandler.StatusJsHandler.JsHandlerStatus jsHandlerStatus, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    jsHandlerStatus.id = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    jsHandlerStatus.status = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
  }

  public static org.json.JSONObject writeStatusInfo(com.kwad.components.core.webview.jshandler.StatusJsHandler.JsHandlerStatus jsHandlerStatus, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new org.json.JSONObject();
    }

    int id = jsHandlerStatus.id;
    if (id != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), id);
    }

    int status = jsHandlerStatus.status;
    if (status != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), status);
    }
    return jSONObject;
  }
}
