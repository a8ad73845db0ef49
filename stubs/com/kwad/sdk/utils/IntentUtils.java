// Stand-in for the KS ad SDK's IntentUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class IntentUtils {
    public static android.app.PendingIntent getBroadcastPendingIntent(Context a0, int a1, android.content.Intent a2) {
        return null;
    }
    public static android.app.PendingIntent getOpenAppPendingIntent(Context a0, String a1, int a2) {
        return null;
    }
    public static android.app.PendingIntent getInstallPendingIntent(Context a0, java.io.File a1, int a2, boolean a3) {
        return null;
    }
}
