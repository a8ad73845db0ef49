package cn.jiguang.be;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import cn.jiguang.log2.d;
import cn.jiguang.internal.JConstants;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class c_2 {

    public static byte a(Context context) {
        return cn.jiguang.bq.b.a().a(context);
    }

    // Builds a stored-value entry from its Bundle description and a default value.
    public static <T> cn.jiguang.g.a a(Bundle bundle, Object defValue) {
        String spName = bundle.getString(StringKeys.decode(""));
        String key = bundle.getString(StringKeys.decode(""));
        boolean isPrivate = bundle.getBoolean(StringKeys.decode(""));
        boolean isRemote = bundle.getBoolean(StringKeys.decode(""));
        d.c(StringKeys.decode(""), StringKeys.decode("") + spName);
        d.c(StringKeys.decode(""), StringKeys.decode("") + key);
        d.c(StringKeys.decode(""), StringKeys.decode("") + defValue);
        return new cn.jiguang.g.a<>(spName, key, defValue, isPrivate, isRemote);
    }

    // args: body, params map, request properties, trust manager, hostname verifier
    public static HttpRequest a(Bundle bundle, Object... args) {
        try {
            final String url = bundle.getString(StringKeys.decode(""));
            final int connectTimeout = bundle.getInt(StringKeys.decode(""));
            final int readTimeout = bundle.getInt(StringKeys.decode(""));
            final boolean DoOutPut = bundle.getBoolean(StringKeys.decode(""));
            final boolean DoInPut = bundle.getBoolean(StringKeys.decode(""));
            final boolean UseCaches = bundle.getBoolean(StringKeys.decode(""));
            final boolean HaveRspData = bundle.getBoolean(StringKeys.decode(""));
            final boolean RspDatazip = bundle.getBoolean(StringKeys.decode(""));
            final boolean needErrInStream = bundle.getBoolean(StringKeys.decode(""));
            final boolean isNeedRetryIfHttpsFailed = bundle.getBoolean(StringKeys.decode(""));
            final Object SetBody = args[0];
            Map Paras = (Map) args[1];
            Map getRequestProperty = (Map) args[2];
            X509TrustManager x509trustManager = (X509TrustManager) args[3];
            HostnameVerifier hostnameVerifier = (HostnameVerifier) args[4];
            HttpRequest httpRequest = new HttpRequest(url);
            if (connectTimeout >= 0) {
                httpRequest.setConnectTimeout(connectTimeout);
            }
            if (readTimeout >= 0) {
                httpRequest.setReadTimeout(readTimeout);
            }
            httpRequest.setDoOutPut(DoOutPut);
            httpRequest.setDoInPut(DoInPut);
            httpRequest.setUseCaches(UseCaches);
            httpRequest.setHaveRspData(HaveRspData);
            httpRequest.setRspDatazip(RspDatazip);
            httpRequest.setNeedErrorInput(needErrInStream);
            httpRequest.setNeedRetryIfHttpsFailed(isNeedRetryIfHttpsFailed);
            httpRequest.setBody(SetBody);
            httpRequest.setParasMap(Paras);
            httpRequest.setRequestProperties(getRequestProperty);
            httpRequest.setSslTrustManager(x509trustManager);
            httpRequest.setHostnameVerifier(hostnameVerifier);
            return httpRequest;
        } catch (Throwable e) {
            d.m(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return null;
    }

    public static <T> T a(Context context, Bundle bundle, Object... args) {
        return (T) cn.jiguang.g.b.a(context, a(bundle, args[0]));
    }

    public static Object a(Context context, String dcName, int version) {
        return cn.jiguang.bq.b.a().a(context, dcName, version);
    }

    public static Object[] c(Context context, Bundle meta, Object... args) {
        try {
            final boolean useEncryptWithFixedSecretKey = meta.getBoolean(StringKeys.decode(""));
            return a(HttpUtils.httpResponse(context,a(meta,args),useEncryptWithFixedSecretKey));
        } catch (Throwable e) {
            d.m(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return null;
    }

    public static String a(int sdkCode) {
        return cn.jiguang.bq.b.a().b(sdkCode);
    }

    public static void a(Context context, Bundle bundle) {
        String key = bundle.getString(StringKeys.decode(""));
        cn.jiguang.g.b.a(context, key);
    }

    public static void a(Context context, JSONObject json) {
        try {
            JSONObject dataObject = json.optJSONObject(StringKeys.decode(""));
            if (dataObject != null) {
                int log = dataObject.optInt(StringKeys.decode(""));
                int switchLog = dataObject.optInt(StringKeys.decode(""));
                cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.ac().a(log)});
                JConstants.CMD_TO_PRINT_ALL_LOG = (switchLog == 1);
                cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.ad().a(switchLog)});
                int dataUseDay = dataObject.optInt(StringKeys.decode(""));
                if (dataUseDay <= 0) {
                    dataUseDay = 7;
                }
                cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.ae().a(cn.jiguang.f.b.a(dataUseDay))});
                if (log == 1) {
                    cn.jiguang.a.a.g = true;
                    int fileSize = dataObject.optInt(StringKeys.decode(""));
                    if (fileSize <= 10) {
                        fileSize = 10;
                    }
                    cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.af().a(fileSize)});
                } else {
                    cn.jiguang.a.a.g = false;
                    cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), new cn.jiguang.cf.Task2() {
                        @Override
                        public void execute() {
                            cn.jiguang.bj.c_2.a();
                        }
                    });
                }
            }
        } catch (Throwable throwable) {

        }
    }

    public static void b(Context context, JSONObject data) {
        try {
            JSONObject cmdObj = data.getJSONObject(StringKeys.decode(""));
            d.c(StringKeys.decode(""), StringKeys.decode("") + cmdObj);
            int cmd = cmdObj.optInt(StringKeys.decode(""), -1);
            if (cmd == -1) {
                d.i(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            if (cmd == 0) {
                d.c(StringKeys.decode(""), StringKeys.decode(""));
                cn.jiguang.event.JCoreEvents.notifyCode(context, cmd);
            } else if (cmd == 1) {
                d.c(StringKeys.decode(""), StringKeys.decode(""));
                cn.jiguang.event.JCoreEvents.notifyCode(context, cmd);
                cn.jiguang.e.a.b().a(context, cn.jiguang.d.a.f(context));
                cn.jiguang.e.a.a(context, context.getPackageName());
            } else {
                d.i(StringKeys.decode(""), StringKeys.decode("") + cmd);
            }
        } catch (Exception e) {
            d.i(StringKeys.decode(""),
                    StringKeys.decode("") + e.getMessage());
        }
    }

    // args[0]: Bundle[] entry descriptions, args[1]: Object[] values at the same positions
    public static void a(Context context, Object... args) {
        if (args == null || args.length <= 1) {
            d.m(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Bundle[] metaArr = (Bundle[]) args[0];
        Object[] queued = (Object[]) args[1];
        cn.jiguang.g.a[] entries = new cn.jiguang.g.a[metaArr.length];
        for (int idx = 0; idx < metaArr.length; idx++) {
            entries[idx] = a(metaArr[idx], queued[idx]);
        }
        cn.jiguang.g.b.a(context, entries);
    }

    public static void a(Thread thread, Throwable t) {
        cn.jiguang.bw.h.a().a(thread, t);
    }

    public static boolean a() {
        return cn.jiguang.event.JCoreEvents.enabled;
    }

    // Packs the response fields into a Bundle, followed by the response headers.
    public static Object[] a(HttpResponse rsp) {
        if (rsp == null) {
            return null;
        }
        Bundle meta = new Bundle();
        Map<String, Object> headers = rsp.getResponseHeaders();
        meta.putString(StringKeys.decode(""), rsp.getUrl());
        meta.putString(StringKeys.decode(""), rsp.getResponseBody());
        meta.putInt(StringKeys.decode(""), rsp.getType());
        meta.putLong(StringKeys.decode(""), rsp.getExpiredTime());
        meta.putBoolean(StringKeys.decode(""), rsp.isInCache());
        meta.putInt(StringKeys.decode(""), rsp.getResponseCode());
        meta.putInt(StringKeys.decode(""), rsp.getStatusCode());
        return new Object[]{meta, headers};
    }

    public static <T> T b(Context context, Bundle bundle, Object... Default) {
        return (T) cn.jiguang.g.b.b(context, a(bundle, Default[0]));
    }

    public static String b(Context context) {
        return cn.jiguang.bq.b.a().b(context);
    }

    // True when the flag is set, or otherwise when the stored result is 0.
    public static boolean b() {
        if (cn.jiguang.a.a.e_3 == null) {
            if (!(cn.jiguang.a.a.f_3 != null && cn.jiguang.a.a.f_3 == 0)) {
                return false;
            }
        } else if (!cn.jiguang.a.a.e_3) {
            if (!(cn.jiguang.a.a.f_3 != null && cn.jiguang.a.a.f_3 == 0)) {
                return false;
            }
        }
        return true;
    }

    public static long c() {
        return cn.jiguang.bq.b.a().b();
    }

    public static void b(Context context, Object... args) {
        if (args == null || args.length <= 1) {
            d.m(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Bundle[] metaArr = (Bundle[]) args[0];
        Object[] queued = (Object[]) args[1];
        cn.jiguang.g.a[] entries = new cn.jiguang.g.a[metaArr.length];
        for (int idx = 0; idx < metaArr.length; idx++) {
            entries[idx] = a(metaArr[idx], queued[idx]);
        }
        cn.jiguang.g.b.b(context, entries);
    }

    public static Pair<String, Long> c(Context context) {
        return cn.jiguang.c.b.c(context);
    }

    public static void c(Context context, Object... args) {
        if (args == null || args.length <= 1) {
            d.m(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Bundle[] metaArr = (Bundle[]) args[0];
        Object[] queued = (Object[]) args[1];
        cn.jiguang.g.a[] entries = new cn.jiguang.g.a[metaArr.length];
        for (int idx = 0; idx < metaArr.length; idx++) {
            entries[idx] = a(metaArr[idx], queued[idx]);
        }
        cn.jiguang.g.b.c(context, entries);
    }

    public static Map<Integer, Bundle> d() {
        return cn.jiguang.bq.b.a().d();
    }
}
