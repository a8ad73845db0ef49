package com.vivo.push.clickaction;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.vivo.push.CommandTask;
import com.vivo.push.Command;
import com.vivo.push.PushCoreManager;
import com.vivo.push.sdk.PushMessageCallback;
import com.vivo.push.util.LogUtils;
import com.vivo.push.util.SignatureUtils;

import java.security.PublicKey;

import app.ads.util.StringKeys;

public abstract class AbstractPushHandler extends CommandTask {
    public PushMessageCallback callback;

    public AbstractPushHandler(Command command) {
        super(command);
    }

    public final void setCallback(PushMessageCallback pushMessageCallback) {
        this.callback = pushMessageCallback;
    }

    public final boolean verifySignature(PublicKey publicKey, String str, String str2) {
        if (!PushCoreManager.getInstance().isSignatureCheckEnabled()) {
            // Checking is switched off, so every message passes.
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return true;
        } else if (publicKey == null) {
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        } else if (TextUtils.isEmpty(str)) {
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        } else if (TextUtils.isEmpty(str2)) {
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        try {
            LogUtils.d(StringKeys.decode(""), new StringBuilder().append(str.hashCode()).append(StringKeys.decode("")).append(str2).toString());
            boolean verified = SignatureUtils.verify(str.getBytes(StringKeys.decode("")), publicKey, Base64.decode(str2, 2));
            if (verified) {
                LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
                return true;
            }
            LogUtils.d(StringKeys.decode(""), StringKeys.decode("").concat(String.valueOf(str)));
            LogUtils.logWithContext(this.context, StringKeys.decode("").concat(String.valueOf(str)));
            return verified;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
    }

    public final int checkNotificationStatus() {
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(StringKeys.decode(""));
            if (!(notificationManager == null || notificationManager.areNotificationsEnabled())) {
                return 2104;
            }
            NotificationChannel notificationChannel;
            if (Build.VERSION.SDK_INT >= 26 && notificationManager != null) {
                try {
                    notificationChannel = notificationManager.getNotificationChannel(StringKeys.decode(""));
                } catch (Exception e) {
                    LogUtils.w(StringKeys.decode(""), StringKeys.decode(""));
                    notificationChannel = null;
                }
                if (notificationChannel != null && notificationChannel.getImportance() == 0) {
                    return 2121;
                }
            }
        }
        return 0;
    }
}
