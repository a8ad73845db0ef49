// Stand-in for the KS ad SDK's InitCallBack (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.offline.api;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class InitCallBack {
    public boolean enabled;
    public int loadType;
    public String pluginEntry;
    public String pluginId;
    public String pluginMd5;
    public String pluginName;
    public String pluginUrl;
    public String pluginVersion;
    public String tag;
    public void onSuccess(boolean a0) {
    }
    public void onCompoLoaded(Context a0, boolean a1, com.kwad.components.offline.api.IOfflineCompo a2) {
    }
    public String getTag() {
        return this.tag;
    }
    public boolean isEnabled() {
        return this.enabled;
    }
    public int getLoadType() {
        return this.loadType;
    }
    public String getPluginName() {
        return this.pluginName;
    }
    public String getPluginVersion() {
        return this.pluginVersion;
    }
    public String getPluginUrl() {
        return this.pluginUrl;
    }
    public String getPluginMd5() {
        return this.pluginMd5;
    }
    public String getPluginEntry() {
        return this.pluginEntry;
    }
    public String getPluginId() {
        return this.pluginId;
    }
    public void notifyInitSuccess() {
    }
}
