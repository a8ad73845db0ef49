package com.chaos.library;

import org.json.JSONObject;

/**
 * An event the native side tells the page: its name and its data.
 */
public class NotifyMessage {
    public final String event;
    public final String data;

    public NotifyMessage(String event, String data) {
        this.event = event;
        this.data = data;
    }

    /** Writes the page's call that fires the event. */
    public void encodeToJs(StringBuilder sb) {
        sb.append("chaos.onNativeNotify(")
                .append(JSONObject.quote(event))
                .append(',')
                .append(JSONObject.quote(data))
                .append(");");
    }
}
