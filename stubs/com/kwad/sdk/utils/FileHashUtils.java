// Stand-in for the KS ad SDK's FileHashUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class FileHashUtils {
    public static String computeMd5(java.io.File a0) {
        return null;
    }
    public static Object getFileHash(String a0) {
        return null;
    }
}
