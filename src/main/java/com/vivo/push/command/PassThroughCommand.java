package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.PacketSerializer;
import com.vivo.push.model.UnvarnishedMessage;

import app.ads.util.StringKeys;

/**
 * 透传消息命令
 */
public final class PassThroughCommand extends KeyedCommand {
    public UnvarnishedMessage message;

    public PassThroughCommand() {
        super(3);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.message.unpackToJson());
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        String json = serializer.getString(StringKeys.decode(""));
        if (!TextUtils.isEmpty(json)) {
            this.message = new UnvarnishedMessage(json);
            this.message.setMsgId(getMsgId());
        }
    }

    public final UnvarnishedMessage getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    public final String getMessageJson() {
        if (this.message == null) {
            return null;
        }
        return this.message.unpackToJson();
    }
}
