package cn.jiguang.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;

import static app.ads.util.StringKeys.STR;

/**
 * Android 5.0+ 网络状态监听器
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkMonitor2 extends ConnectivityManager.NetworkCallback {
    public static volatile NetworkMonitor2 instance;

    public NetworkRequest request;

    public NetworkMonitor2() {
        try {
            this.request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        } catch (Throwable e) {
            Logger2.warn(STR(""), STR(""
            ) + e.getMessage());
        }
    }

    public static NetworkMonitor2 getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor2.class) {
                if (instance == null) {
                    instance = new NetworkMonitor2();
                }
            }
        }

        return instance;
    }

    /**
     * 注册网络变化监听器
     */
    public void register(Context ctx) {
        if (ctx == null) {
            return;
        }

        if (request == null) {
            return;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(STR(""));
            if (cm != null) {
                cm.registerNetworkCallback(request, this);
                Logger2.debug(STR(""), STR(""));
            }
        } catch (Throwable e) {
            Logger2.warn(STR(""), STR(""
            ) + e.getMessage());
        }
    }

    /**
     * 有网络可用时的回调函数
     */
    @Override
    public void onAvailable(Network network) {
        try {
            Logger2.debug(STR(""), STR(""
            ) + (network == null ? "" : network.toString()));

            Context ctx = JConstants.getAppContext(null);
            if (ctx == null) {
                Logger2.debug(STR(""), STR(""));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(STR(""), true);
            JCoreManager.onEvent(ctx, "", 80, null, bundle);

        } catch (Throwable e) {
            Logger2.warn(STR(""), STR(""
            ) + e.getMessage());
        }
    }

    /**
     * 有网络断开时的回调函数
     */
    @Override
    public void onLost(Network network) {
        try {
            Logger2.warnToFile(STR(""), STR(""
            ) + (network == null ? "" : network.toString()));

            Context ctx = JConstants.getAppContext(null);
            if (ctx == null) {
                Logger2.debug(STR(""), STR(""));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(STR(""), false);
            JCoreManager.onEvent(ctx, "", 80, null, bundle);

        } catch (Throwable e) {
            Logger2.warn(STR(""), STR(""
            ) + e.getMessage());
        }

    }
}
