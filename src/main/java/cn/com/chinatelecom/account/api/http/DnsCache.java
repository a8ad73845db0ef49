package cn.com.chinatelecom.account.api.http;

import android.app.ActivityManager;
import android.content.Context;

import cn.com.chinatelecom.account.api.device.DeviceUtils;
import cn.com.chinatelecom.account.api.device.EventCache;
import cn.com.chinatelecom.account.api.device.NetworkUtils;
import cn.com.chinatelecom.account.api.net.AsyncTaskRunner;

import java.net.InetAddress;
import java.util.Iterator;

import app.ads.util.StringKeys;

/**
 * DNS 预热和缓存组件。
 * <p>
 * 异步解析的结果在过期前可通过 getCachedIp 获取。
 */
public class DnsCache {

    public static long cacheDuration = 1800000L;

    public static long setExpireTime(long expireTime) {
        DnsCache.expireTime = expireTime;
        return DnsCache.expireTime;
    }

    /**
     * 缓存 DNS 结果的过期时间
     */
    public static long expireTime;

    /**
     * 缓存的 IP 地址
     */
    public static String cachedIp;

    public static synchronized String getCachedIp() {
        if (System.currentTimeMillis() < expireTime) {
            if (!DeviceUtils.matchesPattern(cachedIp)) {
                return null;
            } else {
                return cachedIp;
            }
        }
        return null;
    }

    public static String setCachedIp(String cachedIp) {
        DnsCache.cachedIp = cachedIp;
        return DnsCache.cachedIp;
    }

    /**
     * 触发异步 DNS 预热。
     * <p>
     * 仅在主进程中、尚无缓存 IP 且 NetworkUtils.getCarrier() 为空时，启动一个异步任务解析 DNS 并更新缓存。
     *
     * @param context 调用方 上下文
     */
    public static void prefetch(Context context) {
        if (!isMainProcess(context)) {
            return;
        }
        if (cachedIp == null && NetworkUtils.getCarrier() == null) {
            new AsyncTaskRunner().execute(new DnsQueryTask(context));
        }
    }

    public static long getCacheDuration() {
        return cacheDuration;
    }

    public static String resolve(String host, String requestId, int network) {
        return lookupHost(host, requestId, network);
    }

    public static String lookupHost(String host, String requestId, int network) {
        String resultIp;
        try {
            // 在追踪记录中写入解析类型
            EventCache.getEntry(requestId).setNetworkType(network);
            InetAddress address = InetAddress.getByName(host);
            resultIp = address.getHostAddress();
        } catch (Exception e) {
            String details;
            if (network == 0) {
                details = StringKeys.decode("") + e.getMessage();
            } else {
                details = StringKeys.decode("") + e.getMessage();
            }
            EventCache.getEntry(requestId)
                    .appendMessage(details);
            resultIp = null;
        }
        return resultIp;
    }

    public static boolean isMainProcess(Context context) {
        try {
            String packageName = context.getPackageName();
            String processName = "";
            ActivityManager.RunningAppProcessInfo rapi;
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(StringKeys.decode(""));
            int myPid = android.os.Process.myPid();
            for (Iterator<ActivityManager.RunningAppProcessInfo> iterator = manager.getRunningAppProcesses().iterator(); iterator
                    .hasNext(); ) {
                rapi = iterator.next();
                if (rapi.pid == myPid) {
                    processName = rapi.processName;
                }
            }
            return packageName.equals(processName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
