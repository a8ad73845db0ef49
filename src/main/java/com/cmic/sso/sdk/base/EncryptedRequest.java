package com.cmic.sso.sdk.base;

import android.text.TextUtils;

import com.cmic.sso.sdk.util.AesUtil;
import com.cmic.sso.sdk.util.DigestUtil;
import com.cmic.sso.sdk.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class EncryptedRequest extends BaseRequest
{
  public String token;
  public String secret;
  public EncryptedRequest.RequestParams params;

  @Override
  public JSONObject buildBody()
  {
    JSONObject payload = new JSONObject();
    try
    {
      payload.put(StringKeys.decode(""), this.token);
      payload.put(StringKeys.decode(""), AesUtil.encrypt(this.secret, this.params.toString()));
      LogUtil.error(StringKeys.decode(""), String.valueOf(this.params.toString().length()));
    }
    catch (JSONException error)
    {
      error.printStackTrace();
    }
    return payload;
  }

  public void setParams(EncryptedRequest.RequestParams params)
  {
    this.params = params;
  }
  public EncryptedRequest.RequestParams getParams() {
    return this.params;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public static class RequestParams {
    public String appId = "";
    public String appKey = "";
    public String nonce = "";
    public String timestamp = "";
    public String clientType = "";
    public String networkOperatorCode = "";
    public String carrier = "";
    public String mac = "";
    public String operator = "";
    public String iccid = "";
    public String networkType = "";
    public String signature = "";
    public String screenSize = "";
    public String model = "";
    public String brand = "";
    public String deviceId = "";
    public String root = "";
    public String osBrand = "";
    public String osVersion = "";
    public String sdkVersion = "";
    public String mobile = "";
    public String locale = "";
    public String timeZone = "";
    public String packageName = "";
    public String appName = "";
    public String extra;
    public String encodedRootState = "";
    public String encodedOsVersion = "";
    public String encodedAppName = "";
    public String userAgent;
    public String requestId = "";

    private String nullToEmpty(String source) {
      return source == null ? "" : source;
    }

    // Digest over the signed fields with the given secret mixed in.
    public String sign(String appSecret)
    {
      StringBuilder builder = new StringBuilder();
      builder.append(this.appId);
      builder.append(this.nonce);
      builder.append(this.timestamp);
      builder.append(this.clientType);
      builder.append(this.mac);
      builder.append(this.operator);
      builder.append(this.iccid);
      builder.append(this.networkType);
      builder.append(this.signature);
      builder.append(this.root);
      builder.append(this.sdkVersion);
      builder.append(this.mobile);
      builder.append(this.timeZone);
      builder.append(this.screenSize);
      builder.append(appSecret);
      builder.append(this.packageName);
      builder.append(this.appName);
      builder.append(this.model);
      builder.append(this.deviceId);
      builder.append(this.osVersion);
      builder.append(this.osBrand);
      builder.append(this.networkOperatorCode);
      builder.append(this.encodedRootState);
      builder.append(this.encodedOsVersion);
      builder.append(this.encodedAppName);
      builder.append(this.brand);
      builder.append(this.requestId);
      builder.append(this.carrier);
      return DigestUtil.digestString(builder.toString());
    }

    @Override
    public String toString()
    {
      StringBuilder builder = new StringBuilder();
      builder.append(this.appKey);
      builder.append(StringKeys.decode(""));
      builder.append(this.appId);
      builder.append(StringKeys.decode(""));
      builder.append(this.nonce);
      builder.append(StringKeys.decode(""));
      builder.append(this.timestamp);
      builder.append(StringKeys.decode(""));
      builder.append(this.clientType);
      builder.append(StringKeys.decode(""));
      builder.append(this.mac);
      builder.append(StringKeys.decode(""));
      builder.append(this.operator);
      builder.append(StringKeys.decode(""));
      builder.append(this.iccid);
      builder.append(StringKeys.decode(""));
      builder.append(this.networkType);
      builder.append(StringKeys.decode(""));
      builder.append(this.signature);
      builder.append(StringKeys.decode(""));
      builder.append(this.root);
      builder.append(StringKeys.decode(""));
      builder.append(this.sdkVersion);
      builder.append(StringKeys.decode(""));
      builder.append(this.mobile);
      builder.append(StringKeys.decode(""));
      builder.append(StringKeys.decode(""));
      builder.append(StringKeys.decode(""));
      builder.append(this.locale);
      builder.append(StringKeys.decode(""));
      builder.append(this.timeZone);
      builder.append(StringKeys.decode(""));
      builder.append(this.screenSize);
      builder.append(StringKeys.decode(""));
      builder.append(this.packageName);
      builder.append(StringKeys.decode(""));
      builder.append(this.appName);
      builder.append(StringKeys.decode(""));
      builder.append(this.model);
      builder.append(StringKeys.decode(""));
      builder.append(this.deviceId);
      builder.append(StringKeys.decode(""));
      builder.append(this.osVersion);
      builder.append(StringKeys.decode(""));
      builder.append(this.osBrand);
      builder.append(StringKeys.decode(""));
      builder.append(this.networkOperatorCode);
      builder.append(StringKeys.decode(""));
      builder.append(this.encodedRootState);
      builder.append(StringKeys.decode(""));
      builder.append(this.encodedOsVersion);
      builder.append(StringKeys.decode(""));
      builder.append(this.encodedAppName);
      builder.append(StringKeys.decode(""));
      builder.append(this.brand);
      builder.append(StringKeys.decode(""));
      builder.append(this.userAgent);
      builder.append(StringKeys.decode(""));
      builder.append(this.requestId);
      builder.append(StringKeys.decode(""));

      builder.append(this.carrier);
      if (!TextUtils.isEmpty(this.extra)) {
        builder.append(StringKeys.decode(""));

        builder.append(this.extra);
      }
      return builder.toString();
    }

    public void setAppId(String id) {
      this.appId = nullToEmpty(id);
    }

    public void setAppKey(String key) {
      this.appKey = nullToEmpty(key);
    }

    public void setNonce(String nonce) {
      this.nonce = nullToEmpty(nonce);
    }

    public void setTimestamp(String time) {
      this.timestamp = nullToEmpty(time);
    }

    public void setClientType(String type) {
      this.clientType = nullToEmpty(type);
    }

    public void setMobile(String mobile) {
      this.mobile = nullToEmpty(mobile);
    }

    public void setIccid(String iccid) {
      this.iccid = nullToEmpty(iccid);
    }

    public void setNetworkType(String type) {
      this.networkType = nullToEmpty(type);
    }

    public void setSignature(String sig) {
      try {
        this.signature = URLEncoder.encode(nullToEmpty(sig), StringKeys.decode(""));
      } catch (UnsupportedEncodingException error) {
        error.printStackTrace();

        this.signature = nullToEmpty(sig);
      }
    }

    public void setExtra(String extra) {
      this.extra = extra;
    }

    public void setScreenSize(String size) {
      this.screenSize = nullToEmpty(size);
    }

    public void setSdkVersion(String version) {
      this.sdkVersion = nullToEmpty(version);
    }

    public void setTimeZone(String tz) {
      this.timeZone = nullToEmpty(tz);
    }

    public void setMac(String mac) {
      this.mac = nullToEmpty(mac);
    }

    public void setRoot(String root) {
      try {
        this.root = URLEncoder.encode(nullToEmpty(root), StringKeys.decode(""));
      } catch (UnsupportedEncodingException error) {
        error.printStackTrace();

        this.root = nullToEmpty(root);
      }
    }

    public void setBrand(String brand) {
      this.brand = nullToEmpty(brand);
    }

    public void setEncodedRootState(String rootState) {
      this.encodedRootState = nullToEmpty(rootState);
    }

    public void setEncodedAppName(String appName) {
      this.encodedAppName = nullToEmpty(appName);
    }

    public void setUserAgent(String userAgent) {
      this.userAgent = nullToEmpty(userAgent);
    }

    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }

    public void setCarrier(String carrier) {
      this.carrier = carrier;
    }
  }
}
