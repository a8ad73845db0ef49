package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.util.StringKeys;

/**
 * 携带序列化字符结果的指令
 */
public final class ValuesCommand extends CommandMessage {
    public ArrayList<String> values;

    // 标志决定命令类型：2004 或 2005
    public ValuesCommand(boolean primary, String key, ArrayList<String> values) {
        super(primary ? 2004 : 2005, key);
        this.values = values;
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), (Serializable) this.values);
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.values = serializer.getStringArrayList(StringKeys.decode(""));
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }
}
