/* Stand-in for the vivo push SDK's pass-through message (com.vivo.push.model.UnvarnishedMessage), missing from
 * the tree: the message a PassThroughCommand carries as JSON text. It reads itself from that text and writes
 * itself back to it; the message id is set by the command that carries it. */
package com.vivo.push.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UnvarnishedMessage {
    private int targetType;
    private String tragetContent;
    private long msgId;

    public UnvarnishedMessage() {
    }

    /** Reads a message from its JSON text; text that is no JSON object leaves an empty message. */
    public UnvarnishedMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            targetType = o.optInt("targetType");
            tragetContent = o.optString("targetContent", null);
            msgId = o.optLong("msgId");
        } catch (JSONException | RuntimeException ignored) {
        }
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTragetContent() {
        return tragetContent;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String unpackToJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("targetType", targetType);
            o.putOpt("targetContent", tragetContent);
            o.put("msgId", msgId);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }
}
