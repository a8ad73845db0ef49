// Stand-in for the KS ad SDK's ProgressNotificationBuilder (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.download.notification;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ProgressNotificationBuilder {
    public boolean controlBtnPaused;
    public android.graphics.Bitmap icon;
    public String name;
    public String percentNum;
    public String size;
    public String status;
    public void setIcon(android.graphics.Bitmap a0) {
        this.icon = a0;
    }
    public void setName(String a0) {
        this.name = a0;
    }
    public void setStatus(String a0) {
        this.status = a0;
    }
    public void setSize(String a0) {
        this.size = a0;
    }
    public void setPercentNum(String a0) {
        this.percentNum = a0;
    }
    public void setProgress(int a0, int a1, boolean a2) {
    }
    public void setControlBtnPaused(boolean a0) {
        this.controlBtnPaused = a0;
    }
    public static com.kwad.sdk.core.download.notification.ProgressNotificationBuilder create(Context a0, int a1, boolean a2) {
        return null;
    }
    public android.widget.RemoteViews build() {
        return null;
    }
}
