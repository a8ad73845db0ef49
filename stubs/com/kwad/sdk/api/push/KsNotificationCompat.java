// Stand-in for the KS ad SDK's KsNotificationCompat (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.api.push;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class KsNotificationCompat {

    public static class Builder {
        public boolean autoCancel;
        public android.widget.RemoteViews content;
        public android.app.PendingIntent contentIntent;
        public android.app.PendingIntent deleteIntent;
        public boolean ongoing;
        public boolean onlyAlertOnce;
        public int priority;
        public int smallIcon;
        public long when;
        public Builder(Context a0, String a1) {
        }
        public Builder() {
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setContent(android.widget.RemoteViews a0) {
            this.content = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setWhen(long a0) {
            this.when = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setOngoing(boolean a0) {
            this.ongoing = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setAutoCancel(boolean a0) {
            this.autoCancel = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setOnlyAlertOnce(boolean a0) {
            this.onlyAlertOnce = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setPriority(int a0) {
            this.priority = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setContentIntent(android.app.PendingIntent a0) {
            this.contentIntent = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setSmallIcon(int a0) {
            this.smallIcon = a0;
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setDeleteIntent(android.app.PendingIntent a0) {
            this.deleteIntent = a0;
            return this;
        }
        public android.app.Notification build() {
            return null;
        }
    }
}
