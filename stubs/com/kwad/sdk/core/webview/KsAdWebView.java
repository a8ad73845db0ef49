// Stand-in for the KS ad SDK's KsAdWebView (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class KsAdWebView {

    public static class ErrorListener {
        public static void onSuccess() {
        }
        public static void onFailed() {
        }
    }

    public static class Listener {
    }

    public static class PageListener {
        public static void onPageFinished() {
        }
        public static void onPageStart() {
        }
        public static void onReceivedHttpError(int a0, String a1, String a2) {
        }
    }
}
