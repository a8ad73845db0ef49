package com.vivo.push.relay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;
import com.vivo.push.PushServiceConnection;
import com.vivo.push.security.PushCallbackDispatcher;
import com.vivo.push.util.ClientInfoUtils;
import com.vivo.push.util.EncodeUtils;
import com.vivo.push.util.LogUtils;
import com.vivo.push.util.PreferenceStore;

import java.util.List;

import app.ads.util.StringKeys;

public final class MessageDispatcher {
    public static void dispatch(Context context, String pkgName, Command command) {
        boolean isAidlRequest = command.isAidlRequest();
        PushServiceConnection validatorCreateor = PushServiceConnection.get(context, StringKeys.decode(isAidlRequest ? "" : ""));
        boolean verificationEnabled;
        if (validatorCreateor.isAvailable()) {
            verificationEnabled = true;
        } else {
            verificationEnabled = false;
        }
        if (TextUtils.isEmpty(command.getPackageName())) {
            command.setPackageName(context.getPackageName());
        }
        String servicePackage = StringKeys.decode("");
        // Try the connection first unless this app is that package itself; fall back to starting the service.
        if (verificationEnabled && !servicePackage.equals(context.getPackageName())) {
            PacketSerializer fruit = new PacketSerializer(command.getPackageName(), pkgName, new Bundle());
            command.writeTo(fruit);
            if (validatorCreateor.send(fruit.getBundle())) {
                return;
            }
            LogUtils.logInfo(StringKeys.decode(""), StringKeys.decode(""));
            LogUtils.logWithContext(context, StringKeys.decode(""));
        }
        Intent intent = new Intent(StringKeys.decode(""));
        intent.setPackage(pkgName);
        intent.setClassName(pkgName, StringKeys.decode(isAidlRequest ? "" : ""));
        command.fillServiceIntent(intent);
        try {
            startService(context, intent);
        } catch (Exception e) {
            LogUtils.logError(StringKeys.decode(""), StringKeys.decode(""), e);
        }
    }

    public static void startService(Context context, Intent intent) throws Exception {
        if (context == null) {
            LogUtils.logDebug(StringKeys.decode(""), StringKeys.decode(""));
            throw new Exception(StringKeys.decode(""));
        }
        try {
            context.startService(intent);
        } catch (Exception e) {
            LogUtils.logError(StringKeys.decode(""), StringKeys.decode(""), e);
            intent.setComponent(null);
            context.sendBroadcast(intent);
        }
    }

    public static void sendCommand(Context context, Command command, String pkgName) {
        try {
            boolean fruit = ClientInfoUtils.supportsDirectService(context, pkgName);
            String action = StringKeys.decode(fruit ? "" : "");
            if (TextUtils.isEmpty(pkgName)) {
                LogUtils.logWithContext(context, StringKeys.decode(""));
                throw new Exception(StringKeys.decode(""));
            } else if (fruit || isReceiverRegistered(context, action, pkgName)) {
                if (TextUtils.isEmpty(command.getPackageName())) {
                    command.setPackageName(context.getPackageName());
                }
                Intent tap = new Intent();
                tap.setFlags(1048576);
                if (!TextUtils.isEmpty(action)) {
                    tap.setAction(action);
                }
                tap.setPackage(pkgName);
                tap.setClassName(pkgName, StringKeys.decode(fruit ? "" : ""));
                tap.putExtra(StringKeys.decode(""), PreferenceStore.getInstance(context).getString(StringKeys.decode("")));
                command.fillClientIntent(tap);
                tap.putExtra(StringKeys.decode(""), StringKeys.decode(""));
                if (Build.VERSION.SDK_INT >= 18) {
                    tap.putExtra(StringKeys.decode(""), PushCallbackDispatcher.getInstance(context).getCryptor().encrypt(StringKeys.decode("")));
                    tap.putExtra(StringKeys.decode(""), EncodeUtils.encode(PushCallbackDispatcher.getInstance(context).getCryptor().getKey()));
                }
                startService(context, tap);
            }
        } catch (Exception e) {
            LogUtils.logError(StringKeys.decode(""), StringKeys.decode(""), e);
        }
    }

    public static boolean isReceiverRegistered(Context context, String action, String pkgName) {
        Intent intent = new Intent(action);
        intent.setPackage(pkgName);
        try {
            List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 576);
            if (list != null && list.size() > 0) {
                return true;
            }
            StringBuilder sb = new StringBuilder(StringKeys.decode(""));
            sb.append(action);
            sb.append(StringKeys.decode(""));
            sb.append(pkgName);
            LogUtils.logInfo(StringKeys.decode(""), sb.toString());
            return false;
        } catch (Exception e) {
            LogUtils.logInfo(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
    }
}
