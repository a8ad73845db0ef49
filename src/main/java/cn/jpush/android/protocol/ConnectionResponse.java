package cn.jpush.android.protocol;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;

import app.ads.util.StringDecoder2;

public class ConnectionResponse extends JPushResponse {
    public int flag;
    public long timestamp;
    public String text;

    public ConnectionResponse(int cmd, long sequence, long timestamp, ByteBuffer body) {
        super(cmd, sequence, timestamp, body);
        this.parseBody();
    }

    public ConnectionResponse(JPushResponse jPushResponse) {
        this(jPushResponse.getCmd(), jPushResponse.getRid(), jPushResponse.rquestId, jPushResponse.getBody());
    }

    public int getFlag() {
        return this.flag;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void parseBody() {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(this.body.array());
            this.flag = buffer.get();
            this.timestamp = buffer.getLong();
            int byteCount = buffer.getShort();
            byte[] byteBuffer = new byte[byteCount];
            buffer.get(byteBuffer);
            this.text = new String(byteBuffer, StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + this.flag + StringDecoder2.decode("") + this.timestamp + StringDecoder2.decode("") + this.text + StringDecoder2.decode("") + super.toString();
    }
}
