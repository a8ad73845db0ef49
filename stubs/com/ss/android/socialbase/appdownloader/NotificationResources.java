package com.ss.android.socialbase.appdownloader;

/** Stand-in for the download SDK's notification resources (written from its callers in this tree): the framework's notification title style. */
public class NotificationResources {
    public static int getTitleColorRes() {
        return android.R.color.primary_text_light;
    }

    public static int getTitleStyle() {
        return android.R.style.TextAppearance_Material_Notification_Title;
    }

    public static int getTitleColorAttr() {
        return android.R.attr.textColor;
    }

    public static int getTitleSizeAttr() {
        return android.R.attr.textSize;
    }
}
