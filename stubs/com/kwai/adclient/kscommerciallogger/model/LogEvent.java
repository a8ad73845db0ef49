// Stand-in for the KS ad SDK's LogEvent (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwai.adclient.kscommerciallogger.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class LogEvent {
    public String category;
    public org.json.JSONObject extras;
    public org.json.JSONObject message;
    public boolean realtime;
    public String tag;
    public String getTag() {
        return this.tag;
    }
    public com.kwai.adclient.kscommerciallogger.model.LogEvent.Value getLevel() {
        return null;
    }
    public com.kwai.adclient.kscommerciallogger.model.LogEvent.Value getSubType() {
        return null;
    }
    public com.kwai.adclient.kscommerciallogger.model.LogEvent.Value getBizType() {
        return null;
    }
    public boolean isRealtime() {
        return this.realtime;
    }
    public org.json.JSONObject getMessage() {
        return this.message;
    }
    public org.json.JSONObject getExtras() {
        return this.extras;
    }
    public String getCategory() {
        return this.category;
    }

    public static class Value {
        public String value;
        public String getValue() {
            return this.value;
        }
    }
}
