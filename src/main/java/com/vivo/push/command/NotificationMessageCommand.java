package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.NotificationConverter;

import app.ads.util.StringKeys;

/**
 * 通知消息命令
 */
public final class NotificationMessageCommand extends Command {
    public String alias;
    public long msgId;
    public byte[] payload;
    public String tag;
    public InsideNotificationItem item;

    public NotificationMessageCommand() {
        super(5);
    }

    public NotificationMessageCommand(String tag, long msgId, InsideNotificationItem item) {
        super(5);
        this.tag = tag;
        this.msgId = msgId;
        this.item = item;
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        serializer.put(StringKeys.decode(""), this.tag);
        serializer.put(StringKeys.decode(""), this.msgId);
        serializer.put(StringKeys.decode(""), NotificationConverter.encode(this.item));
        serializer.put(StringKeys.decode(""), this.alias);
        serializer.put(StringKeys.decode(""), this.payload);
    }

    public final String getTag() {
        return this.tag;
    }

    public final long getMsgId() {
        return this.msgId;
    }

    public final InsideNotificationItem getItem() {
        return this.item;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        this.tag = serializer.getString(StringKeys.decode(""));
        this.msgId = serializer.getLong(StringKeys.decode(""), -1L);
        this.alias = serializer.getString(StringKeys.decode(""));
        this.payload = serializer.getByteArray(StringKeys.decode(""));
        String json = serializer.getString(StringKeys.decode(""));
        if (!TextUtils.isEmpty(json)) {
            this.item = NotificationConverter.decode(json);
        }
        if (this.item != null) {
            this.item.setMsgId(this.msgId);
        }
    }
}
