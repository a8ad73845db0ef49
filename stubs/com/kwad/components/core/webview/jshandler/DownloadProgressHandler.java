// Stand-in for the KS ad SDK's DownloadProgressHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class DownloadProgressHandler {

    public static class DownloadProgress extends com.kwad.sdk.core.response.base.AdInfoBase {
    }

    public static class Progress {
        public double progress;
        public int status;
        public long totalBytes;
    }

    public static class Request {
        public String param;
    }

    public static class StringData extends com.kwad.sdk.core.response.base.AdInfoBase {
    }
}
