// Stand-in for the KS ad SDK's AdWatchRecord (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdWatchRecord extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int adStyle;
    public int count;
    public int taskType;
    public long time;
    public long watchTime;
    public AdWatchRecord(int a0, int a1, int a2, long a3) {
    }
    public AdWatchRecord() {
    }
    public void setWatchTime(long a0) {
        this.watchTime = a0;
    }
}
