package app.jsbridge.core;

import app.ads.util.StringKeys;

/**
 * 表示一个回调消息：状态码、数据与描述。
 */
public class JsMessage {
    public String data;
    public int code;
    public String message;
    public JsMessage(int code, String data, String message) {
        this.data = data;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + code +
                StringKeys.decode("") + data +
                StringKeys.decode("") +
                message;
    }
}
