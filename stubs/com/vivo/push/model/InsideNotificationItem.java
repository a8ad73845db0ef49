/* Stand-in for the vivo push SDK's notification item (com.vivo.push.model.InsideNotificationItem), missing from the
 * tree: the notification a notification command carries as JSON text (see NotificationConverter): what it shows,
 * where a tap leads (skip type and content, with extras), and its message id. */
package com.vivo.push.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class InsideNotificationItem {
    int targetType;
    String tragetContent;
    String title;
    String content;
    String iconUrl;
    String coverUrl;
    String purePicUrl;
    boolean showBigPicOnMobileNet;
    int skipType;
    String skipContent;
    Map<String, String> params = new HashMap<>();
    long msgId;

    public int getTargetType() {
        return targetType;
    }

    public String getTragetContent() {
        return tragetContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void clearCoverUrl() {
        coverUrl = null;
    }

    public String getPurePicUrl() {
        return purePicUrl;
    }

    public void clearPurePicUrl() {
        purePicUrl = null;
    }

    public boolean isShowBigPicOnMobileNet() {
        return showBigPicOnMobileNet;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("targetType", targetType);
            o.putOpt("targetContent", tragetContent);
            o.putOpt("title", title);
            o.putOpt("content", content);
            o.putOpt("iconUrl", iconUrl);
            o.putOpt("coverUrl", coverUrl);
            o.putOpt("purePicUrl", purePicUrl);
            o.put("showBigPicOnMobileNet", showBigPicOnMobileNet);
            o.put("skipType", skipType);
            o.putOpt("skipContent", skipContent);
            o.put("params", new JSONObject(params));
            o.put("msgId", msgId);
        } catch (JSONException e) {
            return null;
        }
        return o.toString();
    }

    /** The item of a JSON text; null when the text is no JSON object. */
    public static InsideNotificationItem fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            InsideNotificationItem item = new InsideNotificationItem();
            item.targetType = o.optInt("targetType");
            item.tragetContent = o.optString("targetContent", null);
            item.title = o.optString("title", null);
            item.content = o.optString("content", null);
            item.iconUrl = o.optString("iconUrl", null);
            item.coverUrl = o.optString("coverUrl", null);
            item.purePicUrl = o.optString("purePicUrl", null);
            item.showBigPicOnMobileNet = o.optBoolean("showBigPicOnMobileNet");
            item.skipType = o.optInt("skipType");
            item.skipContent = o.optString("skipContent", null);
            JSONObject extras = o.optJSONObject("params");
            if (extras != null) {
                for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    item.params.put(key, extras.optString(key));
                }
            }
            item.msgId = o.optLong("msgId");
            return item;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The notification as the app is handed it. */
    public UPSNotificationMessage toMessage() {
        UPSNotificationMessage message = new UPSNotificationMessage();
        message.title = title;
        message.content = content;
        message.skipType = skipType;
        message.skipContent = skipContent;
        message.params.putAll(params);
        message.msgId = msgId;
        return message;
    }
}
