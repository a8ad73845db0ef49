/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: its error answers (JSON: result code, message, request id) and the messages, XOR-coded as its codec reads them
   (the texts are not in the tree: empty). */
package cn.com.chinatelecom.account.api.device;

import org.json.JSONObject;

public final class ErrorCodes {
    public static final String KEY_RESULT = "result";
    public static final String KEY_MSG = "msg";
    public static final String KEY_REQ_ID = "reqId";

    public static byte[] DEFAULT_MESSAGE = new byte[] {};
    public static byte[] MESSAGE_PREFIX = new byte[] {};
    public static byte[] MSG_HTTP_ERROR = new byte[] {};
    public static byte[] MSG_IO_ERROR = new byte[] {};
    public static byte[] MSG_REQUEST_ERROR = new byte[] {};
    public static byte[] MSG_REQUEST_FAILED = new byte[] {};
    public static byte[] MSG_SWITCH_FAILED = new byte[] {};
    public static byte[] MSG_SWITCH_TIMEOUT = new byte[] {};
    public static byte[] MSG_TIMEOUT = new byte[] {};
    public static byte[] MSG_UNKNOWN_HOST = new byte[] {};
    public static byte[] exceptionMsg = new byte[] {};
    public static byte[] networkFailureMsg = new byte[] {};
    public static byte[] networkTimeoutMsg = new byte[] {};
    public static byte[] timeoutMsg = new byte[] {};

    public static JSONObject create(int code, String message) {
        JSONObject o = new JSONObject();
        try {
            o.put(KEY_RESULT, code);
            o.put(KEY_MSG, message);
        } catch (Exception ignored) {
            // not reached
        }
        return o;
    }

    public static JSONObject error(int code, String message) {
        return create(code, message);
    }

    public static String buildResult(int code, String message, String requestId) {
        JSONObject o = create(code, message);
        try {
            o.put(KEY_REQ_ID, requestId);
        } catch (Exception ignored) {
            // not reached
        }
        return o.toString();
    }

    public static JSONObject defaultResult() {
        return create(80001, "");
    }

    public static JSONObject exceptionResult() {
        return create(80102, "");
    }

    public static JSONObject requestErrorResult() {
        return create(80102, "");
    }

    public static JSONObject timeoutResult() {
        return create(80000, "");
    }
}
