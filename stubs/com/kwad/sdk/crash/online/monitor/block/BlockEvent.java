// Stand-in for the KS ad SDK's BlockEvent (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BlockEvent extends com.kwad.sdk.core.response.base.AdInfoBase {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public List stackTraceSample;

    public static class BlockEventInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public long duration;
        public boolean foreground;
        public int repeatCount;
        public String stackTrace;
        public long timestamp;
    }
}
