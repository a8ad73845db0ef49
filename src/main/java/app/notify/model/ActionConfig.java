package app.notify.model;

/** The look of a notification: icons, channel and id. */
public class ActionConfig {
    public int smallIcon;
    public int largeIcon;
    public int iconRes;
    public int unselectedColor;
    public int notifyId;
    public String channelId;
    public Object channelName;
    /** The NotificationChannel (API 26+), held untyped for older APIs. */
    public Object channel;
}
