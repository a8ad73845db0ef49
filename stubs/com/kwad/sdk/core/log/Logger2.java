// Stand-in for the KS ad SDK's Logger2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.log;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class Logger2 {
    public static void printStackTrace(Exception a0) {
    }
    public static void printStackTraceOnly(Exception a0) {
    }
    public static void d(String a0, String a1) {
    }
    public static void w(String a0, String a1) {
    }
    public static void printStackTraceOnly(org.json.JSONException a0) {
    }
    public static void w(String a0, Exception a1) {
    }
    public static void printStackTraceOnly(Throwable a0) {
    }
    public static void printStackTrace(Throwable a0) {
    }
    public static void printStackTrace(org.json.JSONException a0) {
    }
    public static Object i(String a0, String a1) {
        return null;
    }
    public static void printStackTraceOnly(java.io.IOException a0) {
    }
    public static void printStackTrace(java.io.UnsupportedEncodingException a0) {
    }
    public static void e(String a0, String a1) {
    }
    public static void debug(String a0, String a1) {
    }
}
