package com.kwad.sdk.core.webview.cache2;

import android.text.TextUtils;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.webview.cache.PageLoadTracker;
import com.kwad.sdk.hybrid.model.PackageInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class LoadReporter {
   public static final Map<String, JSONObject> reportCache = new HashMap();
   public static boolean firstLoad = true;

   public static void reportLoadState(PackageInfo packageInfo, int state) {
      long interval = System.currentTimeMillis() - packageInfo.getStartTime();
      KCLogReporter.report(StringDecoder2.decode(""), (new HybridLoadMsg()).setSceneId(packageInfo.sceneId).setH5Version(packageInfo.version).setLoadType(packageInfo.loadType).setState(state).setPackageUrl(packageInfo.packageUrl).setInterval(String.valueOf(interval)));
   }

   public static void recordEvent(String key, String event) {
      JsonUtils.putValue(getOrCreateReportJson(key), new StringBuilder(StringDecoder2.decode("")).append(event).toString(), System.currentTimeMillis());
   }

   public static void reportLoadSuccess(String url, String key) {
      reportWebViewLoad(url, key, 1, "");
   }

   public static void reportLoadFailure(String url, String failReason) {
      reportWebViewLoad(url, "", 2, failReason);
   }

   public static void recordUrlEvent(String key, String event, String url) {
      String name = url;
      if (url.contains(StringDecoder2.decode(""))) {
         name = url.substring(url.lastIndexOf(StringDecoder2.decode("")) + 1);
      }

      JsonUtils.putValue(getOrCreateReportJson(key), new StringBuilder(StringDecoder2.decode("")).append(event).append(StringDecoder2.decode("")).append(name).toString(), System.currentTimeMillis());
   }

   public static void recordPageEvent(String key, String event, String url) {
      String name = url;
      if (url.contains(StringDecoder2.decode(""))) {
         name = url.substring(url.lastIndexOf(StringDecoder2.decode("")) + 1);
      }

      JsonUtils.putValue(getOrCreateReportJson(key), new StringBuilder(StringDecoder2.decode("")).append(event).append(StringDecoder2.decode("")).append(name).toString(), System.currentTimeMillis());
   }

   public static JSONObject getOrCreateReportJson(String key) {
      JSONObject cached = reportCache.get(key);
      JSONObject reportJson = cached;
      if (cached == null) {
         reportJson = new JSONObject();
         reportCache.put(key, reportJson);
      }

      return reportJson;
   }

   public static void removeReportJson(String key) {
      reportCache.remove(key);
   }

   public static void recordPageLoadTime(String key) {
      JSONObject reportJson = getOrCreateReportJson(key);
      long startTime = PageLoadTracker.getInstance().getStartTime();
      long elapsed = startTime <= 0L ? -1L : System.currentTimeMillis() - startTime;
      JsonUtils.putValue(reportJson, StringDecoder2.decode(""), System.currentTimeMillis());
      JsonUtils.putValue(reportJson, StringDecoder2.decode(""), elapsed);
      int loadIndex;
      if (firstLoad) {
         loadIndex = 1;
      } else {
         loadIndex = 2;
      }

      JsonUtils.putValue(reportJson, StringDecoder2.decode(""), loadIndex);
      firstLoad = false;
   }

   public static void reportHybridFail(PackageInfo packageInfo, int state, int failState, String failReason) {
      long interval = System.currentTimeMillis() - packageInfo.getStartTime();
      KCLogReporter.report(StringDecoder2.decode(""), (new HybridLoadMsg()).setSceneId(packageInfo.sceneId).setH5Version(packageInfo.version).setLoadType(packageInfo.loadType).setState(0).setPackageUrl(packageInfo.packageUrl).setFailState(failState).setInterval(String.valueOf(interval)).setFailReason(failReason));
   }

   public static void reportHybridLoadResult(String url, String sceneId, int state, String failReason, long interval) {
      String eventName = StringDecoder2.decode("");
      if (state == 2) {
         eventName = StringDecoder2.decode("");
      }

      if (interval > 60000L || interval < 0L) {
         interval = -1L;
      }

      KCLogReporter.reportHybridLoad(eventName, (new HybridLoadMsg()).setSceneId(sceneId).setUrl(url).setState(state).setInterval(String.valueOf(interval)).setFailReason(failReason));
   }

   public static void handleEventData(String url, String key, String event, String data) {
      JSONObject reportJson = getOrCreateReportJson(key);
      JsonUtils.putValue(reportJson, new StringBuilder(StringDecoder2.decode("")).append(event).toString(), System.currentTimeMillis());
      if (event.equals(StringDecoder2.decode("")) && !TextUtils.isEmpty(data)) {
         try {
            JSONObject dataJson = new JSONObject(data);
            int result = dataJson.optInt(StringDecoder2.decode(""));
            String failReason = dataJson.optString(StringDecoder2.decode(""), "");
            String extra = dataJson.optString(StringDecoder2.decode(""), "");
            if (!TextUtils.isEmpty(extra)) {
               JSONObject extraJson = new JSONObject(extra);
               Iterator<String> keys = extraJson.keys();

               while(keys.hasNext()) {
                  String name = keys.next();
                  reportJson.put(name, extraJson.opt(name));
               }
            }

            if (!TextUtils.isEmpty(url)) {
               if (result == 1) {
                  reportLoadSuccess(url, key);
               } else {
                  reportLoadFailure(url, failReason);
               }
            }
         } catch (Exception e) {
            Logger2.printStackTrace(e);
         } finally {
            removeReportJson(key);
         }
      }
   }

   public static void reportWebViewLoad(String url, String key, int state, String failReason) {
      JSONObject reportJson = reportCache.get(key);
      long interval;
      if (reportJson == null) {
         interval = -3L;
      } else {
         long startTime = reportJson.optLong(StringDecoder2.decode(""));
         if (startTime <= 0L) {
            interval = -2L;
         } else {
            interval = System.currentTimeMillis() - startTime;
            if (interval > 100000L || interval < 0L) {
               interval = -1L;
            }
         }
      }

      String eventName = StringDecoder2.decode("");
      if (state == 2) {
         eventName = StringDecoder2.decode("");
      }

      String costTime;
      if (reportJson != null) {
         costTime = reportJson.toString();
      } else {
         costTime = "";
      }

      KCLogReporter.report(eventName, (new WebViewLoadMsg()).setUrl(url).setState(state).setCostTime(costTime).setInterval(String.valueOf(interval)).setFailReason(failReason));
      removeReportJson(key);
   }

   public static final class LoadMessage {
      public String msg;
   }
}
