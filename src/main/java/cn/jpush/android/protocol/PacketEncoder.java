package cn.jpush.android.protocol;

import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import app.ads.util.StringDecoder2;

public class PacketEncoder {
    public PacketEncoder() {
    }

    public static byte[] encodeInt(int heartbeatTime) {
        PacketWriter writer = new PacketWriter(128);
        writer.writeByte(heartbeatTime);
        return writer.toByteArray();
    }

    public static byte[] encodeHeader(int cmd, byte version, long appId, String packageName) {
        PacketWriter writer = new PacketWriter(128);
        writer.writeShort(cmd);
        writer.writeByte(version);
        writer.writeLong(appId);
        if (!TextUtils.isEmpty(packageName)) {
            byte[] bytes = toBytes(packageName);
            writer.writeBytes(bytes);
        }

        return writer.toByteArray();
    }

    public static byte[] encodeIntString(int value, String ts) {
        PacketWriter writer = new PacketWriter(8192);
        writer.writeByte(value);
        writer.writeString(ts);
        return writer.toByteArray();
    }

    public static byte[] encodeLogin(String sid) {
        PacketWriter writer = new PacketWriter(128);
        writer.writeByte(7);
        writer.writeByte(1);
        byte[] bytes = new byte[0];
        if (sid != null) {
            bytes = toBytes(sid);
        }

        writer.writeBytes(bytes);
        return writer.toByteArray();
    }

    public static byte[] encodeMessage(String message, byte register, boolean filterSRMessage) {
        PacketWriter writer = new PacketWriter(8192);
        byte[] messageData = new byte[0];
        if (!TextUtils.isEmpty(message)) {
            messageData = toBytes(message);
        }

        writer.writeBytes(messageData);
        writer.writeByte(register);
        writer.writeByte(filterSRMessage ? 0 : 1);
        return writer.toByteArray();
    }

    public static byte[] encodeAddressed(String visitor, int length, String map) {
        PacketWriter writer = new PacketWriter(8192);
        if (length == 10) {
            writer.writeBytes(toBytes(visitor));
        }

        writer.writeBytes(toBytes(map));
        return writer.toByteArray();
    }

    public static byte[] encodeString(String str) {
        PacketWriter writer = new PacketWriter(8192);
        byte[] data = toBytes(str);
        writer.writeBytes(data);
        return writer.toByteArray();
    }

    public static byte[] toBytes(String name) {
        try {
            return name.getBytes(StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return name.getBytes();
        }
    }
}
