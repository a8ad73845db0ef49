package com.unicom.xiaowo.account.shield.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.util.StringKeys;

/**
 * 蜂窝网络请求工具类
 */
public class CellularNetworkRequester {

    public interface ResultCallback {
        void onNetworkResult(boolean success, Network network);
    }

    public ConnectivityManager.NetworkCallback networkCallback = null;
    public ConnectivityManager connectivityManager = null;

    public ExecutorService executor = null;

    /**
     * 释放网络监听
     */
    public void release() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                if (connectivityManager != null) {
                    if (networkCallback != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                        networkCallback = null;
                    }
                    connectivityManager = null;
                }
            } else {
                if (connectivityManager != null) {
                    connectivityManager = null;
                }
            }
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求申请切网
     */
    public void requestCellular(final Context context, final String host, final ResultCallback callback) {
        if (Build.VERSION.SDK_INT >= 21) {
            //API 21 及以上通过 NetworkRequest 申请网络
            requestHighPriorityNetwork(context, callback);
        } else {
            if (executor != null) {
                executor.shutdownNow();
            }
            executor = Executors.newSingleThreadExecutor();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    boolean result = ensureCellularConnected(context, host);
                    if (callback != null) {
                        callback.onNetworkResult(result, null);
                    }
                }
            });
        }
    }

    public volatile TimeoutTimer timeoutTimer = null;

    /**
     * 申请一个特定属性的网络
     */
    @TargetApi(21)
    private void requestHighPriorityNetwork(Context context, final ResultCallback callback) {
        try {
            connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringKeys.decode(""));

            NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();

            // 设置传输属性
            networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            //也可以增加代表网络属性的能力
            networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

            NetworkRequest networkRequest = networkRequestBuilder.build();

            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // 这个网络被请求成功，并且准备好了
                    super.onAvailable(network);

                    try {
                        if (timeoutTimer != null) {
                            timeoutTimer.cancel();
                            timeoutTimer = null;
                            if (callback != null) {
                                callback.onNetworkResult(true, network);
                            }
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onNetworkResult(false, null);
                        }
                    }
                }
            };

            //超时控制器
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            timeoutTimer = new TimeoutTimer(callback);
            timeoutTimer.start();

            // 申请切换网络
            connectivityManager.requestNetwork(networkRequest, networkCallback);

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onNetworkResult(false, null);
            }
        }
    }

    /**
     * 确保蜂窝网络可用，如果当前默认网络不是蜂窝，则会尝试建立连接
     */
    private boolean ensureCellularConnected(Context context, String host) {
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
            if (connectivityManager == null) return false;

            // 首先检查是否已连接到移动数据网络
            NetworkInfo.State state = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
            if (state.compareTo(NetworkInfo.State.CONNECTED) == 0 ||
                    state.compareTo(NetworkInfo.State.CONNECTING) == 0) {
                return true;
            }

            // 通过反射调用系统方法，判断移动网络状态
            Method method = ConnectivityManager.class.getMethod(
                    StringKeys.decode(""),
                    Integer.TYPE, String.class);
            method.setAccessible(true);

            int result = (Integer) method.invoke(connectivityManager, 0,
                    StringKeys.decode(""));
            switch (result) {
                case 0:
                    return true;
                case -1:
                    return false;
                default:
                    String host2 = NetworkUtils.extractHost(host);
                    int ipAddress = NetworkUtils.ipToInt(TextUtils.isEmpty(host2) ? host : host2);
                    if (-1 == ipAddress) {
                        return false;
                    } else {
                        //尝试3轮，等待切网
                        try {
                            for (int i = 0; i < 3; i++) {
                                NetworkInfo.State cellularState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
                                if (cellularState.compareTo(NetworkInfo.State.CONNECTED) == 0) {
                                    //发现已经处于可用状态了
                                    break;
                                } else {
                                    Thread.sleep(1000);
                                }
                            }
                        } catch (InterruptedException e) {
                        }
                        Method method2 = ConnectivityManager.class.getMethod(
                                StringKeys.decode(""),
                                int.class, int.class);
                        method2.setAccessible(true);
                        boolean ret = (Boolean) method2.invoke(connectivityManager,
                                ConnectivityManager.TYPE_MOBILE_HIPRI, ipAddress);
                        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
                        return ret;

                    }
            }
        } catch (Exception e) {
            //SecurityException，NoSuchMethodException，IllegalAccessException，
            //InvocationTargetException，IllegalArgumentException 等
        }
        return false;
    }

    /**
     * 超时控制器
     */
    public class TimeoutTimer extends CountDownTimer {
        public ResultCallback callback;

        public TimeoutTimer(ResultCallback callback) {
            //设置倒计时为3秒，每次1秒
            super(3000, 1000);
            this.callback = callback;
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            if (callback != null && (timeoutTimer != null)) {
                callback.onNetworkResult(false, null);
            }
            timeoutTimer = null;
        }
    }
}
