// Stand-in for the KS ad SDK's ICompletedRemoteView (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.api.core;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ICompletedRemoteView {
    public android.graphics.Bitmap icon;
    public String installText;
    public String name;
    public String size;
    public String status;
    public void setStatus(String a0) {
        this.status = a0;
    }
    public void setSize(String a0) {
        this.size = a0;
    }
    public void setIcon(android.graphics.Bitmap a0) {
        this.icon = a0;
    }
    public void setInstallText(String a0) {
        this.installText = a0;
    }
    public void setName(String a0) {
        this.name = a0;
    }
    public android.widget.RemoteViews build() {
        return null;
    }
}
