// Stand-in for the KS ad SDK's LiveInfoHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class LiveInfoHandler {

    public static class LiveInfo {
        public String displayLikeUserCount;
        public String displayWatchingUserCount;
        public int likeUserCount;
        public long liveDuration;
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
    }
}
