// Stand-in for the KS ad SDK's PushCore (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview.jsbridge;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface PushCore {
    default void handle(String a0, com.kwad.sdk.core.webview.jsbridge.PushController a1) {
    }
    default void onDestroy() {
    }
    default String getKey() {
        return null;
    }
}
