package cn.jpush.android.protocol;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;

import app.ads.util.StringDecoder2;

public class MessageResponse extends JPushResponse {
    public int code;
    public String message;

    public MessageResponse(int cmd, long sequence, long timestamp, ByteBuffer body) {
        super(cmd, sequence, timestamp, body);
        this.parseBody();
    }

    public MessageResponse(JPushResponse jPushResponse) {
        this(jPushResponse.getCmd(), jPushResponse.getRid(), jPushResponse.rquestId, jPushResponse.getBody());
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public void parseBody() {
        try {
            if (this.cmd == 10 || this.cmd == 38) {
                this.code = this.body.getShort();
            }

            if (this.cmd == 38 || this.code <= 0) {
                int byteCount = this.body.getShort();
                byte[] byteBuffer = new byte[byteCount];
                this.body.get(byteBuffer);
                this.message = new String(byteBuffer, StringDecoder2.decode(""));
            } else {
                Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + this.code);
            }
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + this.message + StringDecoder2.decode("") + super.toString();
    }
}
