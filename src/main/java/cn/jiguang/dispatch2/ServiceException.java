package cn.jiguang.dispatch2;

import app.ads.util.text.StringDecoder2;

/**
 * Exception carrying a numeric error code.
 */
public class ServiceException extends Exception {
    public final int code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(""));
        sb.append(this.code);
        sb.append(StringDecoder2.decode(""));
        sb.append(getLocalizedMessage());
        return sb.toString();
    }
}
