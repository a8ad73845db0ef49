// Stand-in for the KS ad SDK's FileUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class FileUtils {
    public static void checkNotNull(Context a0) {
    }
    public static void checkNotNull(String a0, com.kwad.sdk.core.videocache.UrlEntry a1) {
    }
    public static void checkNotEmpty(String a0) {
    }
    public static void checkNotNull(android.database.sqlite.SQLiteDatabase a0) {
    }
    public static void validate(String a0, String a1) {
    }
}
