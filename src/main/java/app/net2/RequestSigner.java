package app.net2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import lib.ads.util.codec.StringDecoder2;
import app.install.referrer.ReferrerTracker;

import app.sdk.device.AppFacade;
import app.util3.AppInfoUtil;
import app.util3.DeviceHelper;

public class RequestSigner {

    public static String sign(Context context, String sign) {
        long firstInstallTime = AppInfoUtil.getPackageFirstInstallTime(context, context.getPackageName());
        long lastInstallTime = AppInfoUtil.getPackageLastUpdateTime(context, context.getPackageName());
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder2.decode(""));
        builder.append(firstInstallTime);
        builder.append(StringDecoder2.decode(""));
        builder.append(lastInstallTime);

        Bundle referrer = ReferrerTracker.getInstance().getBundle();
        if (referrer != null && referrer.size() > 0) {
            for (String key : referrer.keySet()) {
                builder.append(StringDecoder2.decode(""));
                builder.append(key);
                builder.append(StringDecoder2.decode(""));
                builder.append(referrer.get(key));
            }
        }

        builder.append(StringDecoder2.decode(""));
        String dc = DeviceHelper.getInstance()
            .buildSignature(context, null,
                AppFacade.getAppId(), sign);
        builder.append(dc);
        //append device id
        if (!TextUtils.isEmpty(AppFacade.getDeviceId())) {
            builder.append(StringDecoder2.decode(""));
            builder.append(AppFacade.getDeviceId());
        }

        builder.append(StringDecoder2.decode(""));
        return builder.toString();
    }
}
