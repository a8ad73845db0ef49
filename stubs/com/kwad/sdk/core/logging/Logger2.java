// Stand-in for the KS ad SDK's Logger2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.logging;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class Logger2 {
    public static void printStackTraceOnly(Exception a0) {
    }
    public static void printStackTrace(Throwable a0) {
    }
    public static void printStackTraceOnly(Throwable a0) {
    }
    public static Object d(String a0, String a1) {
        return null;
    }
}
