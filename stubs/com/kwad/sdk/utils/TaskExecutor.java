// Stand-in for the KS ad SDK's TaskExecutor (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class TaskExecutor {
    public static Object execute(Object a0) {
        return null;
    }
    public static Object schedule(Object a0, int a1, java.util.concurrent.TimeUnit a2) {
        return null;
    }
    public static Object schedule(Object a0, long a1, java.util.concurrent.TimeUnit a2) {
        return null;
    }
}
