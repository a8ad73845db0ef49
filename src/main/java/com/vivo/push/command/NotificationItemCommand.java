package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.PacketSerializer;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.NotificationConverter;

import app.ads.util.StringKeys;

/**
 * 通知栏项目命令
 */
public final class NotificationItemCommand extends KeyedCommand {
    public InsideNotificationItem item;
    public String json;

    public NotificationItemCommand() {
        super(4);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        this.json = NotificationConverter.encode(this.item);
        serializer.put(StringKeys.decode(""), this.json);
    }

    public final InsideNotificationItem getItem() {
        return item;
    }

    public final String getItemJson() {
        if (TextUtils.isEmpty(this.json)) {
            if (this.item == null) {
                return null;
            }
            return NotificationConverter.encode(this.item);
        }
        return this.json;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.json = serializer.getString(StringKeys.decode(""));
        if (!TextUtils.isEmpty(this.json)) {
            this.item = NotificationConverter.decode(this.json);
            if (this.item != null) {
                this.item.setMsgId(getMsgId());
            }
        }
    }
}
