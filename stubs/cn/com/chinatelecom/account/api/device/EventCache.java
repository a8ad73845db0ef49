/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the record of each request (by request id), kept until it is reported. */
package cn.com.chinatelecom.account.api.device;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventCache {
    /** One request's record. */
    public static class Entry {
        public final String requestId;
        public String deviceId, requestType, networkType, operator, operatorName, operatorLabel, token, message,
                detail, errorMsg, extra;
        public int code;
        public long cost, elapsed;
        public JSONObject response;

        Entry(String requestId) {
            this.requestId = requestId;
        }

        public Entry setDeviceId(String v) { deviceId = v; return this; }
        public Entry setRequestType(String v) { requestType = v; return this; }
        public Entry setNetworkType(String v) { networkType = v; return this; }
        public Entry setNetworkType(int v) { networkType = String.valueOf(v); return this; }
        public Entry appendMessage(String v) { message = message == null ? v : message + v; return this; }
        public Entry setOperator(String v) { operator = v; return this; }
        public Entry setOperatorName(String v) { operatorName = v; return this; }
        public Entry setOperatorLabel(String v) { operatorLabel = v; return this; }
        public Entry setToken(String v) { token = v; return this; }
        public Entry setMessage(String v) { message = v; return this; }
        public Entry setDetail(String v) { detail = v; return this; }
        public Entry setErrorMsg(String v) { errorMsg = v; return this; }
        public Entry setExtra(String v) { extra = v; return this; }
        public Entry setCode(int v) { code = v; return this; }
        public Entry setCost(long v) { cost = v; return this; }
        public Entry setElapsed(long v) { elapsed = v; return this; }
    }

    private static final Map<String, Entry> entries = new ConcurrentHashMap<>();
    /** Records done with, oldest first. */
    public static final List<Entry> done = new CopyOnWriteArrayList<>();

    public static Entry getEntry(String requestId) {
        String id = requestId == null ? "" : requestId;
        Entry e = entries.get(id);
        if (e == null) {
            e = new Entry(id);
            Entry old = entries.putIfAbsent(id, e);
            if (old != null) {
                e = old;
            }
        }
        return e;
    }

    public static void complete(String requestId) {
        Entry e = entries.remove(requestId == null ? "" : requestId);
        if (e != null) {
            done.add(e);
        }
    }

    public static void defer(String requestId) {
        complete(requestId);
    }

    public static void updateEntry(String requestId, JSONObject response, String message) {
        Entry e = getEntry(requestId);
        e.response = response;
        if (message != null) {
            e.message = message;
        }
    }

    public static void recordEvent(String requestId, JSONObject response, String sign) {
        getEntry(requestId).response = response;
        getEntry(requestId).detail = sign;
    }

    public static void recordResponse(String requestId, JSONObject response, String data) {
        recordEvent(requestId, response, data);
    }

    public static void handleHeader(Context context, String value) {
        LocalStore.saveString(context, "header", value);
    }
}
