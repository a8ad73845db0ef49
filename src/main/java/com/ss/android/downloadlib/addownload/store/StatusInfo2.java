package com.ss.android.downloadlib.addownload.store;

/**
 * Holds a status type, a numeric code and an optional message.
 */
public class StatusInfo2 {

    public int type;
    public int code;
    public String message;

    public StatusInfo2(int type) {
        this(type, 0, null);
    }

    public StatusInfo2(int type, int code) {
        this(type, code, null);
    }

    public StatusInfo2(int type, String message) {
        this(type, 0, message);
    }

    public StatusInfo2(int type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
