package com.huawei.hms.framework.network.grs.h;

import com.huawei.hms.framework.common.Logger;

import app.ads.util.StringKeys;

public class e {

    public static final String a = StringKeys.decode("");

    public static boolean a(Long expireAt) {
        if (expireAt == null) {
            Logger.v(a,
                    StringKeys.decode(""));
            return true;
        }
        try {
            long currentAt = System.currentTimeMillis();
            if (expireAt - currentAt >= 0) {
                Logger.i(a, StringKeys.decode(""));
                return false;
            } else {
                Logger.i(a, StringKeys.decode(""));
            }
        } catch (NumberFormatException e) {
            Logger.v(a,
                    StringKeys.decode(""));
        }
        return true;

    }

    public static boolean a(Long expireAt, long offset) {
        if (expireAt == null) {
            Logger.v(a,
                    StringKeys.decode(""));
            return true;
        }

        try {
            long currentAt = System.currentTimeMillis();
            if (expireAt - (currentAt + offset) >= 0) {
                Logger.v(a, StringKeys.decode(""));
                return false;
            }
        } catch (NumberFormatException e) {
            Logger.v(a,
                    StringKeys.decode(""));
        }
        return true;
    }

}
