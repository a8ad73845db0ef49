/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.message;

public class PushPayload {
    public java.lang.Object actionId;
    public java.lang.String adExtra;
    public java.lang.Object adSlot;
    public java.lang.String adTag;
    public java.lang.String adTarget;
    public java.lang.String appId;
    public java.lang.String appKey;
    public java.lang.String bigPicPath;
    public java.lang.CharSequence bigText;
    public java.lang.String buttonA;
    public java.lang.String buttonB;
    public java.lang.String category;
    public java.lang.Object colorText;
    public java.lang.String contentUrl;
    public java.lang.String deeplink;
    public java.lang.CharSequence deliverTime;
    public java.lang.Object developerArg0;
    public java.lang.CharSequence displayForeground;
    public long expireTime;
    public java.lang.Object ext1;
    public java.lang.Object ext2;
    public boolean hasRichContent;
    public java.lang.Object heightDp;
    public java.lang.String iconUrl;
    public java.lang.CharSequence inAppExtras;
    public int inAppMsgShowPos;
    public java.lang.CharSequence inbox;
    public boolean isLocal;
    public java.lang.Object isSilent;
    public cn.jpush.android.message.PushPayload keywordList;
    public java.lang.String largeIcon;
    public java.lang.String msgId;
    public int msgKind;
    public java.lang.String msgTitle;
    public java.lang.Object msgTitleKey;
    public int msgType;
    public java.lang.String normalSmallIcon;
    public int notificationAlertType;
    public java.lang.CharSequence notificationBigTextTitle;
    public java.lang.String notificationChannelId;
    public java.lang.String notificationContent;
    public int notificationGroup;
    public java.lang.Object notificationId;
    public int notificationStyle;
    public java.lang.String notificationTitle;
    public int notificationType;
    public java.lang.Object packName;
    public int platform;
    public int priority;
    public int protocolType;
    public java.lang.Object pushId;
    public long pushMode;
    public java.lang.String rawJson;
    public int richFlag;
    public java.lang.Object richSubMode;
    public int richType;
    public long sendTime;
    public boolean showInApp;
    public cn.jpush.android.message.PushPayload showResourceList;
    public int showSeconds;
    public int showType;
    public java.lang.String smallIcon;
    public java.lang.String stateJson;
    public java.lang.Integer statusCode;
    public java.lang.String targetPkgName;
    public long timeoutMs;
    public java.lang.Object traceId;
    public int uiType;
    public java.lang.Object webPagePath;
    public java.lang.Object widthDp;
    public static void cacheValue(java.lang.String p0, java.lang.String p1) {
        
    }
    public java.lang.Object createBuilder() {
        return null;
    }
    public static cn.jpush.android.message.PushPayload createFromRaw(java.lang.String p0, java.lang.String p1, java.lang.String p2, long p3) {
        return null;
    }
    public static cn.jpush.android.message.PushPayload fromJson(java.lang.String p0) {
        return null;
    }
    public boolean isEmpty() {
        return false;
    }
    public void loadFields(android.content.Context p0) {
        
    }
    public static cn.jpush.android.message.PushPayload parseFromJson(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static java.lang.String parseJsonBody(java.lang.String p0) {
        return null;
    }
    public static cn.jpush.android.message.PushPayload parseRecord(cn.jpush.android.message.PushPayload p0) {
        return null;
    }
    public static cn.jpush.android.message.PushPayload restoreFromCache(android.content.Context p0, cn.jpush.android.message.PushPayload p1) {
        return null;
    }
    public void setExtraData(java.lang.String p0) {
        
    }
    public int size() {
        return (int) 0;
    }
    public java.lang.String toJsonString() {
        return null;
    }
    public cn.jpush.android.api.NotificationMessage toNotificationMessage() {
        return null;
    }
}
