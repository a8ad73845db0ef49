package com.chaos.library;

import org.json.JSONObject;

/**
 * A plugin's result for the page's callback of one call.
 */
public class ResultMessage {
    public final String callbackId;
    public final PluginResult result;

    public ResultMessage(String callbackId, PluginResult result) {
        this.callbackId = callbackId;
        this.result = result;
    }

    /** Writes the page's call that hands the result to the callback (success, message, keep). */
    public void encodeAsJsMessage(StringBuilder sb) {
        sb.append("chaos.callbackFromNative(")
                .append(JSONObject.quote(callbackId))
                .append(',')
                .append(result.getStatus() == PluginResult.Status.OK)
                .append(',')
                .append(JSONObject.quote(result.getMessage()))
                .append(',')
                .append(result.keepCallback)
                .append(");");
    }
}
