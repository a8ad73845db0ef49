package app.net.core.http;

import android.util.ArrayMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache5.PayStrings;
import app.report.model.ReportLogKt;
import app.common.util.DigestUtil;
import app.common.util.JsonUtils;
import sdk.io.core.util.IoUtils2;
import app.sdk.device.AppFacade;
import sdk.device.core.util.ConnectivityChecks;
import app.core.base.http.HttpRequestExecutor;
import app.net.http.ApiException;
import app.net.http.BooleanLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class HttpApi {

  public static final String TAG = StringKeys.decode("");
  public static Function0<? extends JSONObject> extraSupplier = EmptyJsonSupplier.INSTANCE;
  public static Function1<? super String, String> signer;

  public static long totalTime = 0;

  static {
    StringKeys.decode("");
    new HashMap<>();
  }

  public static final void download(String url, Map<String, String> headers, File file) {
    Request.Builder builder = new Request.Builder();
    if (!headers.isEmpty()) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        builder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    Request request = builder.url(url).get().build();
    OkHttpClient client =
        new OkHttpClient
            .Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    Call call = client.newCall(request);

    try {
      long currentMillis = System.currentTimeMillis();
      Response response = call.execute();
      if (!response.isSuccessful()) {
        ReportLogKt.log(StringKeys.decode("") + response.code(), StringKeys.decode(""));
        return;
      }
      InputStream input = null;
      FileOutputStream fos = null;
      try {
        ResponseBody responseBody = response.body();
        input = responseBody.byteStream();

        responseBody = response.body();
        responseBody.contentLength();

        byte[] data = new byte[2048];
        int count = 0;
        fos = new FileOutputStream(file);
        while ((count = input.read(data)) != -1) {
          fos.write(data, 0, count);
        }
        fos.flush();
        ReportLogKt.log(StringKeys.decode("") + response, StringKeys.decode(""));

        long intervalTime = System.currentTimeMillis() - currentMillis;
        ReportLogKt.log(StringKeys.decode("") + intervalTime +
            StringKeys.decode(""), StringKeys.decode(""));
        totalTime += intervalTime;
        ReportLogKt.log(StringKeys.decode("") +
        totalTime + StringKeys.decode(""), StringKeys.decode(""));
      } catch (Exception e0) {
        ReportLogKt.log(StringKeys.decode(""), StringKeys.decode(""));
        file.delete();
      } finally {
        IoUtils2.closeQuietly(input);
        IoUtils2.closeOutput(fos);
      }

    } catch (Exception e) {
      ReportLogKt.log(StringKeys.decode("") + e.getMessage(), StringKeys.decode(""));
    }
  }

  public static final <T> T request(String path, Function1<? super JSONObject, Unit> action, Function1<Object, ? extends T> mapper) throws ApiException {
    if (!ConnectivityChecks.isNetworkAvailable(AppFacade.getContext())) {
      String message = AppFacade.getContext().getString(PayStrings.cm_vip_no_network);
      throw new ApiException(-992, message);
    }

    JSONObject json = new JSONObject();
    /** 每次请求应该携带的额外参数 */
    JSONObject extra0 = extraSupplier != null ? extraSupplier.invoke() : null;
    if (extra0 != null) {
      String text = StringKeys.decode("");
      ReportLogKt.logDebug(text + extra0, TAG);

      try {
        json.put(StringKeys.decode(""), extra0);
      } catch (JSONException e) {
        // passed on unchecked, the method declares no checked exceptions
        throw rethrow(e);
      }
    }

    /** 定制的参数 */
    action.invoke(json);

    ReportLogKt.logDebug(StringKeys.decode("") + json, TAG);

    String text = json.toString();
    byte[] b = text.getBytes(Charsets.UTF_8);
    String bCode = DigestUtil.digest(b);
    ArrayMap<String, String> mHeader = new ArrayMap<>();
    if (signer != null) {
      String text2 = signer.invoke(StringKeys.decode("") + bCode);
      if (text2 != null) {
        ReportLogKt.logDebug(StringKeys.decode("") + text2, TAG);
        mHeader.put(StringKeys.decode(""), text2);
      }
    }
    // 发送请求
    String url = path + StringKeys.decode("") + bCode;
    ReportLogKt.logDebug(StringKeys.decode("") + url, TAG);
    HttpRequestExecutor.HttpResult r;
    try {
      long time = System.currentTimeMillis();
      r = HttpRequestExecutor.getInstance().doRequest(url, json.toString().getBytes(Charsets.UTF_8), 1, mHeader);
      if (r == null) {
        String message = StringKeys.decode("");
        throw new ApiException(-996, message);
      }
      ReportLogKt.logDebug(StringKeys.decode("") + (System.currentTimeMillis() - time), TAG);
    } catch (IllegalArgumentException e) {
      String message = StringKeys.decode("") + e.getMessage();
      throw new ApiException(-998, message);
    }
    ReportLogKt.logDebug(StringKeys.decode("") + r.code, TAG);
    if (r.code != 200) {
      String message = r.code + StringKeys.decode("") + r.error;
      throw new ApiException(-993, message);
    }

    String resp;
    resp = new StringBuilder().append(StringKeys.decode("")).append((String) (r.body != null ? r.body.toString() : null)).toString();
    ReportLogKt.logDebug(resp, TAG);
    if (r.body == null) {
      String message = StringKeys.decode("");
      throw new ApiException(-997, message);
    }
    resp = new String(r.body, Charsets.UTF_8);

    try {
      JSONObject js = new JSONObject(resp);
      int code = js.optInt(StringKeys.decode(""));
      String msg = js.optString(StringKeys.decode(""));
      ReportLogKt.warn$default(path + StringKeys.decode("") + JsonUtils.toJson(js), null, 2, null);
      ReportLogKt.logDebug(StringKeys.decode("") + code + StringKeys.decode("") + msg + StringKeys.decode("") + resp +
          "]", TAG);
      // 1 is the only success code
      if (code != 1) {
        if (code == 44007) {
          BooleanLiveData.INSTANCE.postValue(true);
        }
        String message = js.optString(StringKeys.decode(""));
        throw new ApiException(code, message);
      }
      Object data = js.opt(StringKeys.decode(""));
      if (data == null) {
        String message = StringKeys.decode("");
        throw new ApiException(-994, message);
      }
      if (data instanceof JSONObject) {
        ((JSONObject) data).put(StringKeys.decode(""), msg);
      }
      T returnValue = mapper.invoke(data);
      if (returnValue == null) {
        String message = StringKeys.decode("");
        throw new ApiException(-994, message);
      }
      return returnValue;
    } catch (JSONException e) {
      String message = StringKeys.decode("");
      throw new ApiException(-995, message);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

}
