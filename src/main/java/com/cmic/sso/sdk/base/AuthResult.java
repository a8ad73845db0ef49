package com.cmic.sso.sdk.base;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AuthResult {
  public String appId;
  public String packageName;
  public String accessToken;
  public String resultCode;
  public String signature;
  public String callbackUrl;

  public void setCallbackUrl(String callbackUrl)
  {
    this.callbackUrl = callbackUrl;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setResultCode(String resultCode) {
    this.resultCode = resultCode;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public JSONObject toJson() {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put(StringKeys.decode(""), this.appId);
      localJSONObject.put(StringKeys.decode(""), this.accessToken);
      localJSONObject.put(StringKeys.decode(""), this.packageName);
      localJSONObject.put(StringKeys.decode(""), this.signature);
      localJSONObject.put(StringKeys.decode(""), this.callbackUrl);
      localJSONObject.put(StringKeys.decode(""), this.resultCode);
    } catch (JSONException error) {
      error.printStackTrace();
    }
    return localJSONObject;
  }
}
