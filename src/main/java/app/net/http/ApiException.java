package app.net.http;

import app.ads.util.StringKeys;

public final class ApiException extends Exception {
    public String message;
    public int code;

    public ApiException(int errorCode, String error) {
        this(error);
        this.code = errorCode;
    }

    public ApiException(String message) {
        super();
        this.message = message;
    }

    @Override
    public String toString() {
        return StringKeys.decode("")
                + code
                + StringKeys.decode("")
                + message + StringKeys.decode("");
    }

    public final int getErrorCode() {
        return code;
    }

    public final String getErrorMessage() {
        return message;
    }

    public String getCode() {
        return String.valueOf(code);
    }

    public String getDetail() {
        return null;
    }
}
