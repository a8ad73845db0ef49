// Stand-in for the KS ad SDK's CrashConfigUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CrashConfigUtils {
    public static boolean shouldCatchCrash(com.kwad.sdk.crash.model.CrashInfo a0) {
        return false;
    }
    public static boolean shouldCatchAnr(com.kwad.sdk.crash.model.CrashInfo a0) {
        return false;
    }
}
