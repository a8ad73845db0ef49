/*
 * Reads a probe instruction from the app config and, when its type is 1, looks up a named class
 * through the host context's class loader. It then calls a configured static factory and two
 * instance getters on the class, and sends the result as a sampled log. scheduleProbe runs this on
 * TaskExecutor inside a SafeTask, and reportOnce only forwards to fetchAndReport.
 */
package com.kwad.sdk.versionreport;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.stat.CommercialInfo;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.function.Transformer;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;

import org.json.JSONObject;

import app2.app.ads.util.StringDecoder2;

public class ProbeReporter {
   public static void fetchAndReport() {
      JSONObject config = ConfigManager.getInstance().getAppConfigData(null, new Transformer() {
         public JSONObject extractData(JSONObject data) {
            // optJSONObject returns null when the key is absent or not an object, which leads to
            // the early return below.
            return data.optJSONObject(StringDecoder2.decode(""));
         }

         @Override
         public final Object apply(Object o) {
            return extractData((JSONObject) o);
         }
      });
      if (config == null) {
         return;
      }

      ProbeRequest probeRequest = new ProbeRequest();
      try {
         // parseJson fills the ProbeRequest fields from the sub-object; any Throwable abandons the
         // probe without logging.
         probeRequest.parseJson(config);
      } catch (Throwable e) {
         return;
      }

      // Only type 1 is acted on; every other value, including 0 when the field is missing, stops
      // here.
      if (probeRequest.type != 1) {
         return;
      }

      ProbeResult report = probeClass(ServiceProvider.getContext().getClassLoader(), probeRequest);
      if (report != null) {
         // The builder receives a sampling rate of 0.01 along with the result as payload.
         KCLogReporter.reportLog(ReportRequestBuilder.obtain()
               .setAction(StringDecoder2.decode(""))
               .sample(0.01)
               .addParam(StringDecoder2.decode(""), StringDecoder2.decode(""))
               .setPayload(report)
               .setCategory(LogCategory.GENERAL));
      }

   }

   // Looks up the configured class by reflection and reads its version and name
   @Nullable
   public static ProbeResult probeClass(ClassLoader classLoader, ProbeRequest probeRequest) {
      // A class not found by this loader yields null, and fetchAndReport then sends nothing.
      Class clazz = ReflectUtils.forName(probeRequest.className, classLoader);
      if (clazz == null) {
         return null;
      }

      ProbeResult probeResult = new ProbeResult();
      // The status comes from ReflectUtils.checkBoolean on checkMethod alone and does not depend
      // on clazz.
      int status = ReflectUtils.checkBoolean(probeRequest.checkMethod) ? 1 : 0;
      probeResult.status = status;
      Object instance = ReflectUtils.invokeStatic(clazz, probeRequest.factoryMethod, new Object[0]);
      // The casts throw ClassCastException if a getter returns a non-String. Nothing in this class
      // catches it, so it reaches SafeTask when run through scheduleProbe.
      probeResult.sdkVersion = ((String) ReflectUtils.invokeMethod(instance, probeRequest.versionMethod, new Object[0]));
      probeResult.name = ((String) ReflectUtils.invokeMethod(instance, probeRequest.nameMethod, new Object[0]));
      return probeResult;
   }

   public static void reportOnce() {
      fetchAndReport();
   }

   public static void scheduleProbe() {
      TaskExecutor.execute(new SafeTask() {
         @Override
         public final void doTask() {
            ProbeReporter.reportOnce();
         }
      });
   }

   @KsJson
   public static class ProbeRequest extends CommercialInfo {
      public String checkMethod;
      public String className;
      public String factoryMethod;
      public String nameMethod;
      public int type;
      public String versionMethod;
   }

   @KsJson
   public static class ProbeResult extends CommercialInfo {
      public String name;
      public int status;
      public String sdkVersion;
   }
}
