/*
 * Obtains a registration id from a server and reports it. getRegId returns the held regId, or else
 * fetchRegId checks three device and app values, builds a JSON payload, encodes it with
 * StringCipher as the request tag and sends it; a 200 response body is decoded and its id field
 * kept in regId. collect calls getRegId and lets the base collect run once an id exists or after
 * the second attempt without one. report sends a timestamp, a fixed value and regId only when
 * regId is set.
 */
package cn.jiguang.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.cache.GlobalConfig;
import cn.jiguang.cache.ReportTaskBase;
import cn.jiguang.device4.DeviceInfo;
import cn.jiguang.dispatch.ByteDecoder;
import cn.jiguang.dispatch.StringCipher;
import cn.jiguang.log3.JLogger;
import cn.jiguang.http.HttpHelper;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.http.HttpResult;
import cn.jiguang.rules.ActionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

import app2.ads.util.StringDecoder2;

public class DeviceReporter extends ReportTaskBase {
  /**
   * Endpoint used for the id request unless the debug override applies.
   */
  public static final String defaultTag = ByteDecoder.decode(new byte[]{});
  /**
   * Used only when GlobalConfig.Constants.debugMode is true and this is non-empty.
   */
  public static String overrideUrl = "";
  /**
   * Counts collect calls without an id; set to 2 once an id is found so the threshold stays met.
   * Static, so shared by all instances.
   */
  public static int failCount = 0;
  public static DeviceReporter instance;
  public Context context;
  /**
   * Empty until a 200 response yields an id; once set, getRegId returns it without a new request.
   */
  public String regId;

  public static DeviceReporter getInstance() {
    if (instance == null) {
      synchronized (DeviceReporter.class) {
        instance = new DeviceReporter();
      }
    }
    return instance;
  }

  private HttpResult fetchRegId(Context ctx) {
    // Each early return hands back this unsent result; getRegId goes on only when the code is 200.
    HttpResult mHttpResult = new HttpResult();
    try {
      String sdkInfo = DeviceUtils.getSdkInfo(ctx);
      if (TextUtils.isEmpty(sdkInfo)) {
        JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return mHttpResult;
      }

      long longInfo = DeviceUtils.getLongInfo(ctx);
      // Zero is treated as a missing value and stops the request.
      if (longInfo == 0) {
        JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return mHttpResult;
      }

      if (TextUtils.isEmpty(DeviceUtils.getAppInfo(ctx))) {
        JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return mHttpResult;
      }

      String packageLabel = DeviceInfo.getAppLabel(ctx);
      PackageInfo pi = DeviceInfo.getPackageInfo(ctx, 0);
      // versionName falls back to empty when package info is unavailable.
      String versionName = pi == null ? "" : pi.versionName;
      JSONObject payload = new JSONObject();
      payload.put(StringDecoder2.decode(""), sdkInfo);
      payload.put(StringDecoder2.decode(""), longInfo);
      payload.put(StringDecoder2.decode(""), packageLabel);
      payload.put(StringDecoder2.decode(""), versionName);
      payload.put(StringDecoder2.decode(""), DeviceUtils.getHostInfo(ctx));
      payload.put(StringDecoder2.decode(""), DeviceInfo.getPackageName(ctx));

      String endpoint = defaultTag;
      if (GlobalConfig.Constants.debugMode && !TextUtils.isEmpty(overrideUrl)) {
        endpoint = overrideUrl;
      }

      JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + endpoint
          + StringDecoder2.decode("") + payload);

      HttpRequest request = new HttpRequest(endpoint);
      request.putHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));
      request.putHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));
      request.putHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));
      // The payload travels as the request tag, encoded with the flag true; getRegId decodes the
      // response with the same flag.
      request.setTag(StringCipher.encode(payload.toString(), true));

      mHttpResult = HttpHelper.sendRequest(ctx, request);
      int code = mHttpResult.getCode();
      JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code);

      // Non-200 results are returned unchanged; the caller checks the code itself.
      if (200 != code) {
        return mHttpResult;
      }

      String body = mHttpResult.getBody();
      JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code);

      if (!TextUtils.isEmpty(body)) return mHttpResult;
    } catch (Throwable t) {
      // Any Throwable, runtime errors included, is logged and the result as it stands is returned.
      JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
    }
    return mHttpResult;
  }

  @Override
  public String getName(Context ctx) {
    this.context = ctx;
    return StringDecoder2.decode("");
  }

  @Override
  public boolean checkEnabled(Context ctx, String reportId) {
    return super.checkEnabled(ctx, reportId);
  }

  // Proceeds once an id is known, or after the second attempt without one.
  @Override
  public void collect(Context ctx, String reportId) {
    getRegId(ctx);
    // Example: first call without an id makes failCount 1 and skips the base collect; a second
    // failure makes it 2 and proceeds; a success jumps straight to 2.
    if (TextUtils.isEmpty(regId)) {
      failCount++;
    } else {
      failCount = 2;
    }
    if (failCount >= 2) {
      super.collect(ctx, reportId);
    }
  }

  /**
   * Synchronized so concurrent callers do not send parallel requests; when policy code 2800
   * disallows reporting it returns empty without touching regId.
   */
  public synchronized String getRegId(Context ctx) {
    if (!ActionPolicy.getInstance().canReport(2800)) {
      return "";
    }
    if (!TextUtils.isEmpty(regId)) {
      return regId;
    }
    HttpResult result = fetchRegId(ctx);
    if (result.getCode() != 200) {
      return "";
    }
    try {
      String raw = StringCipher.decode(result.getBody(), true);
      JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + raw);
      JSONObject obj = new JSONObject(raw);
      // A missing field sets regId to empty, which later calls treat as no id; malformed JSON
      // returns empty and leaves regId unchanged.
      regId = obj.optString(StringDecoder2.decode(""), "");
    } catch (JSONException e) {
      return "";
    }
    return regId;
  }

  @Override
  public void report(Context ctx, String reportId) {
    // Without an id there is nothing to report, so neither reportObject nor the base report runs.
    if (TextUtils.isEmpty(regId)) {
      JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
      return;
    }
    try {
      JSONObject json = new JSONObject();
      json.put(StringDecoder2.decode(""), DeviceUtils.getTimestampSeconds(ctx));
      json.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
      json.put(StringDecoder2.decode(""), regId);
      DeviceUtils.reportObject(ctx, (Object) json);
      // The base report runs only if building and handing off the JSON raised nothing; any error
      // is logged below.
      super.report(ctx, reportId);
    } catch (Throwable t) {
      JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
    }
  }
}
