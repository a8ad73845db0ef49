package cn.com.chinatelecom.account.api.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.device.DeviceUtils;
import cn.com.chinatelecom.account.api.device.NetworkUtils;
import cn.com.chinatelecom.account.api.net.NetworkBinder;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.ads.util.StringKeys;

/**
 * (内部工具类)HttpUrlConnection 工具类。
 */
public abstract class HttpClient implements Request2 {
    public static final String EMPTY = "";
    public Context context;

    public HttpClient(Context context) {
        this.context = context;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * (内部方法)发起一个 HTTP 请求并建立连接。 **
     *
     * @param url    请求的 URL 地址。
     * @param body   请求体内容，不为空时写入输出流，否则直接连接。
     * @param type   请求方式：0 与非 0 使用不同的请求方法，非 0 时同时开启输入输出。
     * @param config 请求配置对象。
     * @return HttpURLConnection 实例。
     */
    public final HttpURLConnection openConnection(String url, String body, int type, RequestConfig config) throws IOException {
        URL target = new URL(url);
        HttpURLConnection conn;
        if (config.network != null && isLollipopOrLater()) {
            conn = (HttpURLConnection) config.network.openConnection(target);
        } else {
            conn = (HttpURLConnection) target.openConnection();
        }
        conn.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
        if (type == 0) {
            conn.setRequestMethod(StringKeys.decode(""));
        } else {
            conn.setRequestMethod(StringKeys.decode(""));
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }
        conn.setConnectTimeout(config.getConnectTimeout());
        conn.setReadTimeout(config.getReadTimeout());
        conn.setUseCaches(false);
        if (!NetworkUtils.isMobile(context) && !isLollipopOrLater()) {
            conn.setInstanceFollowRedirects(false);
        }
        conn.addRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
        conn.addRequestProperty(StringKeys.decode(""), config.extraHeader);
        conn.addRequestProperty(StringKeys.decode(""), DeviceUtils.getDeviceId(context));
        if (!TextUtils.isEmpty(body)) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(conn.getOutputStream()));
            out.write(body.getBytes(StringKeys.decode("")));
            out.flush();
            out.close();
        } else {
            conn.connect();
        }
        return conn;
    }

    /**
     * (内部方法) 建立一个 HTTPS 连接（支持绑定指定网络）。 **
     *
     * @param url    请求的 HTTPS 地址。
     * @param body   请求体内容，不为空时写入输出流，否则直接连接。
     * @param type   请求方式：0 与非 0 使用不同的请求方法，非 0 时同时开启输入输出。
     * @param config 请求配置对象。
     * @return HttpsURLConnection 实例。
     */
    public final HttpsURLConnection openSecureConnection(String url, String body, int type, RequestConfig config) throws IOException {
        URL targetUrl = new URL(url);
        HttpsURLConnection conn;
        if (config.network != null && isLollipopOrLater()) {
            conn = (HttpsURLConnection) config.network.openConnection(targetUrl);
        } else {
            conn = (HttpsURLConnection) targetUrl.openConnection();
        }
        conn.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
        if (type == 0) {
            conn.setRequestMethod(StringKeys.decode(""));
        } else {
            conn.setRequestMethod(StringKeys.decode(""));
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }
        conn.setConnectTimeout(config.getConnectTimeout());
        conn.setReadTimeout(config.getReadTimeout());
        conn.setUseCaches(false);
        if (!NetworkUtils.isMobile(context) && !isLollipopOrLater()) {
            conn.setInstanceFollowRedirects(false);
        }
        conn.addRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
        conn.addRequestProperty(StringKeys.decode(""), config.extraHeader);
        conn.addRequestProperty(StringKeys.decode(""), DeviceUtils.getDeviceId(context));
        if (config.headers != null && !config.headers.isEmpty()) {
            for (Map.Entry<String, String> header : config.headers.entrySet()) {
                conn.addRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (!TextUtils.isEmpty(body)) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(conn.getOutputStream()));
            out.write(body.getBytes(StringKeys.decode("")));
            out.flush();
            out.close();
        } else {
            conn.connect();
        }
        return conn;
    }

    /**
     * (内部方法) 网络类型 5 已连接时，经反射以该地址主机的 IPv4 值调用 ConnectivityManager 上的方法。
     */
    public static void enableMobileData(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
            if (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState().compareTo(NetworkInfo.State.CONNECTED) != 0) {
                return;
            }
            String host = NetworkBinder.extractHost(url);
            int addr = NetworkBinder.resolveIpv4(host);
            Class<?> clz = Class.forName(StringKeys.decode(""));
            Method m = clz.getMethod(StringKeys.decode(""), int.class, int.class);
            ((Boolean) m.invoke(manager, ConnectivityManager.TYPE_MOBILE_HIPRI, addr)).booleanValue();
        } catch (Throwable e) {
            CtAuth.warn(EMPTY, StringKeys.decode(""), e);
        }
    }
}
