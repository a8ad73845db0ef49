package com.vivo.push.command;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;
import com.vivo.push.util.ClientInfoUtils;
import com.vivo.push.util.LogUtils;

import app.ads.util.StringKeys;

public class CommandMessage extends Command {
    public String extra;
    public String packageName;
    public String requestId = null;
    public int status;
    public long timestamp = -1L;
    public int targetType = -1;

    public CommandMessage(int type, String pkgName) {
        super(type);
        this.packageName = pkgName;
    }

    public final void setStatus(int number) {
        this.status = number;
    }

    public final void setRequestId(String str) {
        this.requestId = str;
    }

    @Override
    public void onWrite(PacketSerializer serializer) {
        serializer.putString(StringKeys.decode(""), this.requestId);
        serializer.putString(StringKeys.decode(""), this.packageName);
        serializer.putLong(StringKeys.decode(""), 323L);
        serializer.putInt(StringKeys.decode(""), this.targetType);
        if (!TextUtils.isEmpty(this.extra)) {
            serializer.putString(StringKeys.decode(""), this.extra);
        }
    }

    @Override
    public void onRead(PacketSerializer serializer) {
        this.requestId = serializer.getString(StringKeys.decode(""));
        this.packageName = serializer.getString(StringKeys.decode(""));
        this.timestamp = serializer.getLong(StringKeys.decode(""), 0L);
        this.targetType = serializer.getInt(StringKeys.decode(""), 0);
        this.extra = serializer.getString(StringKeys.decode(""));
    }

    public final int getStatus() {
        return this.status;
    }

    public final void clearExtra() {
        this.extra = null;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public String toString() {
        return StringKeys.decode("");
    }

    public final int getTargetType(Context context) {
        if (this.targetType == -1) {
            String pkg = this.packageName;
            if (TextUtils.isEmpty(pkg)) {
                LogUtils.logError(StringKeys.decode(""), StringKeys.decode(""));
                pkg = getPackageName();
                if (TextUtils.isEmpty(pkg)) {
                    LogUtils.logError(StringKeys.decode(""), StringKeys.decode(""));
                    return -1;
                }
            }
            this.targetType = ClientInfoUtils.getTargetType(context, pkg);
            if (!TextUtils.isEmpty(this.extra)) {
                this.targetType = 2;
            }
        }
        return this.targetType;
    }
}
