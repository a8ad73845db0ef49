package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class AppCommand extends CommandMessage {
    public boolean active = false;
    public String appKey;
    public String appSecret;
    public String regId;
    public String token;

    public AppCommand(boolean isRegister, String pkgName) {
        super(isRegister ? 2006 : 2007, pkgName);
    }

    @Override
    public final void onWrite(PacketSerializer serializer) {
        super.onWrite(serializer);
        serializer.putString(StringKeys.decode(""), this.appKey);
        serializer.putLong(StringKeys.decode(""), 323L);
        serializer.putString(StringKeys.decode(""), this.token);
        serializer.putString(StringKeys.decode(""), this.regId);
        serializer.putString(StringKeys.decode(""), this.appSecret);
    }

    public final void clearToken() {
        this.token = null;
    }

    public final void clearRegId() {
        this.regId = null;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("") + getCommandType();
    }

    @Override
    public final void onRead(PacketSerializer serializer) {
        super.onRead(serializer);
        this.appKey = serializer.getString(StringKeys.decode(""));
        this.token = serializer.getString(StringKeys.decode(""));
        this.regId = serializer.getString(StringKeys.decode(""));
        this.appSecret = serializer.getString(StringKeys.decode(""));
    }
}
