package cn.jpush.android.protocol;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;

import app.ads.util.StringDecoder2;

public class StatusResponse extends JPushResponse {
    public int status;

    public StatusResponse(int cmd, long sequence, long timestamp, ByteBuffer body) {
        super(cmd, sequence, timestamp, body);
        this.parseBody();
    }

    public StatusResponse(JPushResponse jPushResponse) {
        this(jPushResponse.getCmd(), jPushResponse.getRid(), jPushResponse.rquestId, jPushResponse.getBody());
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public void parseBody() {
        try {
            this.status = this.body.getShort();
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + this.status;
    }
}
