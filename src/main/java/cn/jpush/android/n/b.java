package cn.jpush.android.n;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;

import app.ads.util.StringKeys;

public class b extends JPushResponse {

    public int a = 0;

    public b(int cmd, long rid, long requestId, ByteBuffer body) {
        super(cmd, rid, requestId, body);
        parseBody();
    }

    public b(JPushResponse resp) {
        this(resp.getCmd(), resp.getRid(), resp.rquestId, resp.getBody());
    }

    public int a() {
        return a;
    }

    @Override
    public void parseBody() {
        try {
            if (body != null) {
                a = body.get();
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + a);
            }
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + a + StringKeys.decode("") + super.toString();
    }
}
