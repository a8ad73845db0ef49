package cn.com.chinatelecom.account.api.http;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.Constants;
import cn.com.chinatelecom.account.api.device.DeviceUtils;
import cn.com.chinatelecom.account.api.device.ErrorCodes;
import cn.com.chinatelecom.account.api.device.EventCache;
import cn.com.chinatelecom.account.api.device.NetworkUtils;
import cn.com.chinatelecom.account.api.net.BaseTask;

import app.ads.util.StringKeys;

/**
 * (内部类) 在后台解析主机地址并写入 DnsCache 的任务。
 */
public final class DnsQueryTask extends BaseTask {
    public Context context;

    public DnsQueryTask(Context context) {
        this.context = context;
    }

    @Override
    public final void doInBackground() {
        try {
            // 内部事件追踪
            String requestId = DeviceUtils.generateUuid();
            String extraInfo = DeviceUtils.getDeviceId(context);
            String msg = StringKeys.decode("");
            EventCache.getEntry(requestId)
                    .setErrorMsg(extraInfo)
                    .setToken(msg)
                    .setNetworkType(NetworkUtils.getNetworkTypeChecked(context));
            // 解析 DNS，类型 0 失败后再以类型 1 重试
            String httpsHost = XorCodec.xorDecode(Constants.HOST);
            String cachedIp = DnsCache.resolve(httpsHost, requestId, 0);
            if (TextUtils.isEmpty(cachedIp)) {
                cachedIp = DnsCache.resolve(httpsHost, requestId, 1);
            }
            String extra;
            int code;
            synchronized (DnsCache.class) {
                if (!TextUtils.isEmpty(cachedIp)) {
                    DnsCache.setCachedIp(cachedIp);
                    long newExpireTime = System.currentTimeMillis() + DnsCache.getCacheDuration();
                    DnsCache.setExpireTime(newExpireTime);
                    code = 0;
                    extra = StringKeys.decode("");
                } else {
                    code = 80011;
                    extra = XorCodec.xorDecode(ErrorCodes.DEFAULT_MESSAGE);
                }
                EventCache.getEntry(requestId)
                        .setCode(code)
                        .setExtra(extra);
            }
            EventCache.complete(requestId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
