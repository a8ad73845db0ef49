/*
 * Gathers a device-info JSON object, skips it when its digest matches the one stored after the
 * last report, and otherwise keeps an encrypted copy in cachedData for the base task to report.
 * collect must run before report. report sends cachedData, then saveCache stores a digest of the
 * decrypted payload and cachedData is cleared, so each pending payload is reported once and then
 * dropped. Both collect and report return at once when ActionPolicy blocks code 1900.
 */
package cn.jiguang.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app2.ads.util.StringDecoder2;
import cn.jiguang.deviceinfo.DeviceInfoCache;
import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.cache.PreferenceCache;
import cn.jiguang.cache.ReportTaskBase;
import cn.jiguang.log3.JLogger;
import cn.jiguang.rules.ActionPolicy;

public class ConfigCollector extends ReportTaskBase {
  /**
   * Created lazily by getInstance with double-checked locking; volatile so other threads see a
   * fully constructed object.
   */
  @SuppressLint("StaticFieldLeak")
  public static volatile ConfigCollector instance;
  /**
   * Set only by getName; isTampered and saveCache read it, so getName must run before collect and
   * report.
   */
  public Context context;
  /**
   * Null means nothing is pending; collect creates it on the first successful encryption and
   * report resets it to null.
   */
  public JSONObject cachedData;

  // True when no stored digest exists or it differs from the current data's digest.
  private boolean isTampered(JSONObject obj) {
    String cachedHash = PreferenceCache.getRawString(context);
    if (TextUtils.isEmpty(cachedHash)) {
      JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
      return true;
    }
    try {
      // The stored digest is compared against a digest of the object's string form; any failure
      // counts as changed, so the data is reported rather than silently skipped.
      String currentHash = DeviceUtils.getTextDigest(obj.toString());
      return !cachedHash.equals(currentHash);
    } catch (Exception e) {
      JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
      return true;
    }
  }

  public static ConfigCollector getInstance() {
    if (instance == null) {
      synchronized (ConfigCollector.class) {
        if (instance == null) {
          instance = new ConfigCollector();
        }
      }
    }
    return instance;
  }

  private void saveCache() {
    try {
      // Reads the encrypted value collect stored; digesting its decrypted text matches what
      // isTampered digests when decryptText reverses encryptText.
      Object val = cachedData.get(StringDecoder2.decode(""));
      if (val != null) {
        String plain = DeviceUtils.decryptText(val.toString());
        String digest = DeviceUtils.getTextDigest(plain);
        PreferenceCache.saveStringPlain(context, digest);
        JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + digest);
      }
    } catch (Exception e) {
      // Failures are only logged and no digest is saved, so the next collect treats the data as
      // changed.
      JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
    }
  }

  @Override
  public String getName(Context ctx) {
    this.context = ctx;
    return StringDecoder2.decode("");
  }

  @Override
  public void collect(Context ctx, String sceneId) {
    if (ActionPolicy.getInstance().isBlocked(1900)) {
      return;
    }
    try {
      JSONObject result = DeviceInfoCache.loadInfo(ctx);
      if (result == null) {
        JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return;
      }

      // Unchanged data leaves cachedData as it is and never reaches the base collect.
      if (!isTampered(result)) {
        JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return;
      }

      String encrypted;
      try {
        encrypted = DeviceUtils.encryptText(result.toString());
      } catch (Exception e) {
        JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        // An encryption failure becomes an empty string, so the block below is skipped and nothing
        // is queued.
        encrypted = "";
      }

      if (!TextUtils.isEmpty(encrypted)) {
        if (cachedData == null) {
          cachedData = new JSONObject();
        }
        cachedData.put(StringDecoder2.decode(""), encrypted);
        JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + cachedData
            + StringDecoder2.decode("") + result.toString());
        // The base collect runs only after cachedData holds the new payload.
        super.collect(ctx, sceneId);
      }
    } catch (JSONException e) {
      JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
    }
  }

  @Override
  public void report(Context ctx, String traceId) {
    if (ActionPolicy.getInstance().isBlocked(1900)) {
      return;
    }

    if (cachedData == null) {
      JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
      return;
    }

    DeviceUtils.buildJsonInfo(ctx, cachedData, StringDecoder2.decode(""));
    DeviceUtils.reportObject(ctx, (Object) cachedData);
    super.report(ctx, traceId);
    // Runs after sending so the saved digest describes what was just reported; clearing afterwards
    // keeps report from sending the same payload twice.
    saveCache();
    JLogger.debug(StringDecoder2.decode(""), traceId + StringDecoder2.decode("") + cachedData);
    cachedData = null;
  }
}
