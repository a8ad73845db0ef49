package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;
import com.vivo.push.util.LogUtils;

import java.util.HashMap;

import app.ads.util.StringKeys;

/**
 * 映射命令
 */
public final class MapCommand extends Command {
    public HashMap<String, String> params;
    public long sequence;

    public MapCommand() {
        super(2012);
    }

    public MapCommand(long sequence) {
        this();
        this.sequence = sequence;
    }

    public final void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        serializer.put(StringKeys.decode(""), this.params);
        serializer.put(StringKeys.decode(""), this.sequence);
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        this.params = (HashMap) serializer.getSerializable(StringKeys.decode(""));
        this.sequence = serializer.getLong(StringKeys.decode(""), this.sequence);
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringKeys.decode("")).append(this.sequence).append(StringKeys.decode("")).toString();
    }

    public final void logParams() {
        if (this.params == null) {
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        String tag = StringKeys.decode("");
        StringBuilder message = new StringBuilder(StringKeys.decode("")).append(this.sequence).append(StringKeys.decode(""));
        String value = this.params.get(StringKeys.decode(""));
        // 首个键为空时改用备用键的值
        if (TextUtils.isEmpty(value)) {
            value = this.params.get(StringKeys.decode(""));
        }
        LogUtils.d(tag, message.append(value).toString());
    }
}
