// Stand-in for the KS ad SDK's VideoModels (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.video.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class VideoModels {

    public static class VideoInfo {
        public long creativeId;
        public long endTime;
        public String extra;
        public long llsid;
        public int retryCount;
        public long startTime;
        public long timestamp;
        public long videoDuration;
        public String videoUrl;
    }

    public static class VideoResult {
        public int code;
        public long creativeId;
        public String extra;
        public long llsid;
        public String msg;
        public long timestamp;
        public String videoUrl;
    }
}
