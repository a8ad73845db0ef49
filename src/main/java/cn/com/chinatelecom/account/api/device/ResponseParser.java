package cn.com.chinatelecom.account.api.device;

import android.content.Context;
import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ApiConstants;
import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.http.HttpClient;
import cn.com.chinatelecom.account.api.http.HttpRequester;
import cn.com.chinatelecom.account.api.http.RequestBuilder2;
import cn.com.chinatelecom.account.api.http.RequestConfig;
import cn.com.chinatelecom.account.api.http.ResponseData;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * (内部工具类)响应解析工具类。 **
 */
public final class ResponseParser {
    public static final String TAG;

    static {
        TAG = "";
        new HashMap<>();
    }


    public static long readExpireTime(Context context) {
        return LocalStore.loadLong(context, StringKeys.decode(""), 0L);
    }

    /**
     * 解析响应消息头。
     *
     * @param context        上下文对象。
     * @param conn           连接。
     * @param isFirstRequest 未使用
     * @return 保存解析结果的 LocalStore 对象。
     */
    public static LocalStore parseResponseHeaders(Context context,
                                                  HttpURLConnection conn, boolean isFirstRequest) {
        LocalStore store = new LocalStore();
        try {
            Map<String, List<String>> headers = conn.getHeaderFields();
            List<String> cookieList = headers.get(StringKeys.decode(""));
            if (cookieList != null && cookieList.size() > 0) {
                String cookie = cookieList.get(0);
                CtAuth.info(TAG, StringKeys.decode("") + cookie);
                store.enabled = false;
            }
            List<String> traceList = headers.get(StringKeys.decode(""));
            String traceKey = StringKeys.decode("");
            if (traceList != null && traceList.size() > 0) {
                for (int i = 0; i < traceList.size(); i++) {
                    String traceStr = traceList.get(0);
                    if (!TextUtils.isEmpty(traceStr) && traceStr.contains(traceKey)) {
                        store.content = extractValue(traceStr, traceKey);
                        break;
                    }
                }

            }
            List<String> bindList = headers.get(StringKeys.decode(""));
            if (bindList != null && !bindList.isEmpty()) {
                for (int i = 0; i < bindList.size(); i++) {
                    String url = bindList.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        EventCache.handleHeader(context, url);
                    }
                }
            }
            List<String> confList = headers.get(StringKeys.decode(""));
            if (confList != null && !confList.isEmpty()) {
                String strconf = confList.get(0);
                if (!TextUtils.isEmpty(strconf)) {
                    LocalStore.saveString(context, StringKeys.decode(""), strconf);
                }
            }
            List<String> nonceList = headers.get(StringKeys.decode(""));
            if (nonceList != null && !nonceList.isEmpty()) {
                String nonce = nonceList.get(0);
                if (!TextUtils.isEmpty(nonce)) {
                    store.key = nonce;
                    NetworkUtils.nonce = nonce;
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return store;
    }


    /**
     * 解析响应消息头中的两项值。
     *
     * @param conn 连接。
     * @return 保存解析结果的 LocalStore 对象。
     */
    public static LocalStore parseSimpleHeaders(HttpURLConnection conn) {
        LocalStore st = new LocalStore();
        try {
            Map<String, List<String>> headers = conn.getHeaderFields();

            List<String> traceList = headers.get(StringKeys.decode(""));
            if (traceList != null && traceList.size() > 0) {
                st.value = traceList.get(0);
                CtAuth.info(TAG, StringKeys.decode("") + st.value);
            }

            List<String> nonceList = headers.get(StringKeys.decode(""));
            if (nonceList != null && !nonceList.isEmpty()) {
                String nonce = nonceList.get(0);
                if (!TextUtils.isEmpty(nonce)) {
                    st.key = nonce;
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return st;
    }


    public static synchronized String getOperatorName(int num) {
        String result;
        if (num == ApiConstants.TELECOM_CODE) {
            result = StringKeys.decode("");
        } else {
            result = StringKeys.decode("");
        }
        return result;
    }

    public static String extractValue(String input, String key) {
        try {
            String[] array = input.split(StringKeys.decode(""));
            for (int i = 0; i < array.length; i++) {
                if (array[i].contains(key)) {
                    String[] parts = array[i].split(StringKeys.decode(""));
                    return parts[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 处理服务器返回的 HTTP 响应数据
     *
     * @param responseData   响应数据
     * @param token          用于解密响应数据的 token
     * @param network        网络对象（用于多网络请求）
     * @param enableFallback 是否允许按响应中的地址列表重试
     * @return 处理后的 JSONObject；无响应数据时返回默认错误 JSON 对象，重试地址列表为空时返回 null
     */
    public static JSONObject handleResponse(Context context, ResponseData responseData, String token, Network network, boolean enableFallback, String identifier) {
        if (responseData == null || responseData.data == null) {
            return ErrorCodes.defaultResult();
        }
        JSONObject result = responseData.data;
        try {
            if (responseData.code == -1) {
                // 发起的几次请求均失败
                return result;
            }
            if (TextUtils.isEmpty(token)) {
                return result;
            }
            int innerCode = result.optInt(StringKeys.decode(""));
            String data = result.optString(StringKeys.decode(""));
            if (!TextUtils.isEmpty(data)) {
                try {
                    String decodeData = SignHelper.decrypt(data, token);
                    JSONObject decodeJson = new JSONObject(decodeData);
                    if (innerCode == 0) {
                        decodeJson.put(StringKeys.decode(""), responseData.requestId);
                    }
                    if (innerCode == -10020) {
                        result.put(StringKeys.decode(""), token);
                    }
                    result.put(StringKeys.decode(""), decodeJson);
                } catch (Throwable t) {
                    CtAuth.warn(TAG, StringKeys.decode(""), t);
                    result.put(StringKeys.decode(""), null);
                }
            }
            if (innerCode == 30002 && enableFallback) {
                // 按响应中给出的地址列表逐个重试
                JSONObject backupHosts = (JSONObject) result.opt(StringKeys.decode(""));
                List<String> backUpUrlList = new ArrayList<>();
                JSONArray backupURLs = backupHosts.optJSONArray(StringKeys.decode(""));
                if (backupURLs != null) {
                    for (int i = 0; i < backupURLs.length(); i++) {
                        backUpUrlList.add(backupURLs.getString(i));
                    }
                }
                return backUpUrlList.isEmpty() ? null : requestFromHosts(context, backUpUrlList, token, network, identifier);
            } else if (innerCode == -10009 || innerCode == -30001) {
                // 保存服务器返回的缓存时间
                long diffTime = result.optLong(StringKeys.decode(""), -1);
                if (diffTime == -1) {
                    // 响应中没有时间时，另行请求获取
                    String debugNonce = DeviceUtils.generateUuid();
                    RequestBuilder2 builder = new RequestBuilder2();
                    builder.setPath(StringKeys.decode(""));
                    builder.setNonce(debugNonce);
                    RequestConfig config = builder.build();

                    HttpRequester httpRequester = new HttpRequester(context);
                    ResponseData respData = httpRequester.execute(NetworkUtils.getToken(), "", 1, config);
                    JSONObject parseResult = respData.data;
                    if (parseResult != null) {
                        saveCacheDuration(context, parseResult.optLong(StringKeys.decode(""), -1));
                    }
                } else {
                    saveCacheDuration(context, diffTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 采用 列表内的地址，逐一发起请求，返回第一个成功的结果
     *
     * @param urlList    请求地址列表
     * @param token      用于解密响应数据的 token
     * @param network    网络对象
     * @param identifier 请求标识
     * @return 第一个成功的 JSON 结果，若全部失败则返回默认错误
     */
    public static JSONObject requestFromHosts(Context context, List<String> urlList, String token, Network network, String identifier) {
        for (int i = 0; i < urlList.size(); i++) {
            try {
                String url = urlList.get(i);
                if (!TextUtils.isEmpty(url)) {
                    if (!NetworkUtils.isMobile(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        HttpClient.enableMobileData(context, url);
                    }
                    RequestBuilder2 builder = new RequestBuilder2();
                    builder.setNonce(identifier);
                    builder.setNetwork(network);
                    RequestConfig config = builder.build();
                    HttpRequester httpRequester = new HttpRequester(context);
                    ResponseData data = httpRequester.execute(url, "", 0, config);
                    JSONObject finalResult = handleResponse(context, data, token, network, false, identifier);
                    if (finalResult != null && finalResult.optInt(StringKeys.decode("")) == 0) {
                        return finalResult;
                    }
                }
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
        return ErrorCodes.error(80001, XorCodec.xorDecode(ErrorCodes.MESSAGE_PREFIX) + StringKeys.decode(""));
    }

    /**
     * 保存过期时间
     */
    public static void saveCacheDuration(Context context, long respExpireTime) {
        if (respExpireTime > 0) {
            long duration = respExpireTime - System.currentTimeMillis();
            // 存储数据
            LocalStore.saveLong(context, StringKeys.decode(""), duration);
        }
    }

}
