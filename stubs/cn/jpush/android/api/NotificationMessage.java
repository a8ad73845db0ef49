/* Stand-in for the JPush SDK's notification message (cn.jpush.android.api.NotificationMessage), missing from the
 * tree: what a pushed notification carries to the app's receiver. */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public String appId;
    public String appkey;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String notificationChannelId;
    public String notificationBigText;
    public String notificationBigPicPath;
    public String notificationInbox;
    public String notificationLargeIcon;
    public String notificationSmallIcon;
    public String notificationNormalSmallIcon;
    public String notificationCategory;
    public int notificationPriority;
    public int notificationStyle;
    public int notificationAlertType;
    public int notificationBuilderId;
    public int notificationType;
    public org.json.JSONArray notificationTargetEvent;
    public String deeplink;
    public int failedAction;
    public String failedLink;
    public String targetPkgName;
    public String developerArg0;
    public byte platform;
    public boolean isRichPush;
    public int richType;
    public String _webPagePath;
    public java.util.ArrayList<String> showResourceList;
    public String displayForeground;
    public boolean isWmDeepLink;
    public String sspWxAppId;
    public int sspWmType;
    public String sspWmOriginId;
    public String inAppMsgTitle;
    public String inAppMsgContentBody;
    public String inAppExtras;
    public int inAppMsgType;
    public int inAppMsgShowType;
    public int inAppMsgShowPos;
    public String inAppShowTarget;
    public String inAppClickAction;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationId=" + notificationId + ", title=" + notificationTitle
                + ", content=" + notificationContent + ", deeplink=" + deeplink + "}";
    }
}
