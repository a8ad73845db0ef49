package cn.jiguang.bridge2;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.http.HttpRequest2;
import cn.jiguang.http.HttpResult;
import cn.jiguang.log3.JLogger;
import cn.jiguang.param.Param;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 核心代码桥接。
 */
public class JCoreBridge {

    public static byte queryByte(Context context) {
        try {
            Object o = JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), null);
            if (o instanceof Byte) {
                return (Byte) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return 0;
    }

    public static HttpResult sendHttpRequest(Context context, HttpRequest2 request, boolean retry) {
        if (null == request) {
            return null;
        }
        try {
            Object jsonParser = request.getJsonParser();
            Map<String, String> bodies = request.getBodies();
            Map<String, String> headers = request.getHeaders();
            X509TrustManager trustManager = request.getTrustManager();
            HostnameVerifier verifier = request.getHostnameVerifier();
            Bundle bundle = requestToBundle(request, retry);
            Object result = JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), bundle, jsonParser, bodies, headers, trustManager, verifier);
            if (result instanceof Object[]) {
                return toHttpResponse((Object[]) result);
            }
        } catch (Throwable e) {
            JLogger.errorLocal(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return null;
    }

    public static Bundle requestToBundle(HttpRequest2 req, boolean retry) {
        String address = req.getAddress();
        int connect = req.getConnectTimeout();
        int socket = req.getSocketTimeout();
        boolean useCaches = req.isUseCaches();
        boolean followRedirects = req.isFollowRedirects();
        boolean gzip = req.isGzip();
        boolean keepAlive = req.isKeepAlive();
        boolean ignoreCert = req.isIgnoreCert();
        boolean limitSize = req.isLimitSize();
        boolean bodyContent = req.isBodyContent();
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.decode(""), address);
        bundle.putInt(StringKeys.decode(""), connect);
        bundle.putInt(StringKeys.decode(""), socket);
        bundle.putBoolean(StringKeys.decode(""), useCaches);
        bundle.putBoolean(StringKeys.decode(""), followRedirects);
        bundle.putBoolean(StringKeys.decode(""), gzip);
        bundle.putBoolean(StringKeys.decode(""), keepAlive);
        bundle.putBoolean(StringKeys.decode(""), ignoreCert);
        bundle.putBoolean(StringKeys.decode(""), limitSize);
        bundle.putBoolean(StringKeys.decode(""), bodyContent);
        bundle.putBoolean(StringKeys.decode(""), retry);
        return bundle;
    }

    public static void dispatchTasks(Context context, Param<?>... tasks) {
        if (null == tasks || tasks.length <= 0) {
            return;
        }
        Object[] parsers = new Object[tasks.length];
        Bundle[] bundles = new Bundle[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            Object parser = tasks[i].getParser();
            Bundle bundle = taskToBundle(tasks[i]);
            parsers[i] = parser;
            bundles[i] = bundle;
        }
        try {
            JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), null, bundles, parsers);
        } catch (Throwable e) {
            // Ignore
        }
    }

    public static <T> T invokeTask(Context context, Param<T> task) {
        try {
            T parser = task.getParser();
            Bundle bundle = taskToBundle(task);
            return (T) JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), bundle, parser);
        } catch (Throwable e) {
            return null;
        }
    }

    public static <T> T invokeTaskRetained(Context context, Param<T> task) {
        try {
            T parser = task.getParser();
            Bundle bundle = taskToBundle(task);
            return (T) JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), bundle, parser);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void reportJson(Context context, JSONObject data) {
        try {
            JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), null, data);
        } catch (Throwable e) {
            // Ignore
        }
    }

    public static void reportJsonAsync(Context context, JSONObject data) {
        try {
            JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), null, data);
        } catch (Throwable e) {
            // Ignore
        }
    }

    public static void reportCrash(Thread thread, Throwable ex) {
        try {
            JCoreManager.onEvent(null, null, 100, StringKeys.decode(""), null, thread, ex);
        } catch (Throwable e) {
            // Ignore
        }
    }

    public static boolean isEnabled() {
        try {
            Object o = JCoreManager.onEvent(null, null, 100, StringKeys.decode(""), null);
            if (o instanceof Boolean) {
                return (boolean) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return false;
    }

    public static boolean isActive() {
        try {
            Object o = JCoreManager.onEvent(null, null, 100, StringKeys.decode(""), null);
            if (o instanceof Boolean) {
                return (boolean) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return false;
    }

    public static long queryLong() {
        try {
            Object o = JCoreManager.onEvent(null, null, 100, StringKeys.decode(""), null);
            if (o instanceof Long) {
                return (long) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return 0L;
    }

    public static Map<Integer, Bundle> queryBundleMap() {
        try {
            Object o = JCoreManager.onEvent(null, null, 100, StringKeys.decode(""), null);
            if (o instanceof Map) {
                return (Map<Integer, Bundle>) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return new HashMap<>();
    }

    public static String queryStringWithContext(Context context) {
        try {
            Object o = JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), null);
            if (o instanceof String) {
                return (String) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return "";
    }

    public static Object queryObject(Context context, String key, int code) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringKeys.decode(""), key);
            bundle.putInt(StringKeys.decode(""), code);
            return JCoreManager.onEvent(context, null, 100, StringKeys.decode(""), bundle);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String queryStringByCode(int code) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(StringKeys.decode(""), code);
            Object o = JCoreManager.onEvent(null, null, 100, StringKeys.decode(""), bundle);
            if (o instanceof String) {
                return (String) o;
            }
        } catch (Throwable e) {
            // Ignore
        }
        return "";
    }

    public static <T> Bundle taskToBundle(Param<T> param) {
        String message = param.getMessage();
        String address = param.getAddress();
        boolean limitSize = param.isLimitSize();
        boolean handleMsg = param.isHandleMessage();
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.decode(""), message);
        bundle.putString(StringKeys.decode(""), address);
        bundle.putBoolean(StringKeys.decode(""), limitSize);
        bundle.putBoolean(StringKeys.decode(""), handleMsg);
        return bundle;
    }

    public static HttpResult toHttpResponse(Object... result) {
        Bundle bundle = (Bundle) result[0];
        Map header = (Map) result[1];
        String message = bundle.getString(StringKeys.decode(""));
        String address = bundle.getString(StringKeys.decode(""));
        int response = bundle.getInt(StringKeys.decode(""));
        long time = bundle.getLong(StringKeys.decode(""));
        boolean retry = bundle.getBoolean(StringKeys.decode(""));
        int current = bundle.getInt(StringKeys.decode(""));
        int remaining = bundle.getInt(StringKeys.decode(""));
        HttpResult res = new HttpResult(message);
        res.setAddress(address);
        res.setHeaders(header);
        res.setResponseCode(response);
        if (0 != time) res.setRequestTime(time);
        res.setRetry(retry);
        res.setCurrentTimeout(current);
        res.setRemainingTimeout(remaining);
        return res;
    }

}
