package com.huawei.hianalytics.mn.no.b;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import app.ads.util.strings.StringDecoder2;

public class st {
    public static st mn = new st();
    public Context op = com.huawei.hianalytics.mn.mn.no.a();
    public boolean no_2 = false;

    public static st mn() {
        return mn;
    }

    @TargetApi(24)
    public boolean no() {
        Context appContext;
        if (!this.no_2 && (appContext = this.op) != null) {
            if (Build.VERSION.SDK_INT < 24) {
                this.no_2 = true;
            } else {
                UserManager userManager = (UserManager) appContext.getSystemService(StringDecoder2.decode(""));
                if (userManager == null) {
                    this.no_2 = false;
                } else {
                    this.no_2 = userManager.isUserUnlocked();
                }
            }
        }
        return this.no_2;
    }
}
