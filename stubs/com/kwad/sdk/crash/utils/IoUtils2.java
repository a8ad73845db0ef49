// Stand-in for the KS ad SDK's IoUtils2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class IoUtils2 {
    public static void closeQuietly(java.io.BufferedInputStream a0) {
    }
    public static void closeQuietly(java.io.OutputStream a0) {
    }
    public static void closeQuietly(java.util.zip.ZipFile a0) {
    }
    public static void closeQuietly(android.database.Cursor a0) {
    }
    public static void closeQuietly(java.io.InputStream a0) {
    }
    public static void disconnect(java.net.HttpURLConnection a0) {
    }
    public static void closeQuietly(java.io.BufferedOutputStream a0) {
    }
    public static void closeQuietly(java.io.FileInputStream a0) {
    }
    public static void closeQuietly(java.io.InputStreamReader a0) {
    }
    public static void closeQuietly(java.io.FileOutputStream a0) {
    }
    public static void closeQuietly(java.util.zip.ZipInputStream a0) {
    }
}
