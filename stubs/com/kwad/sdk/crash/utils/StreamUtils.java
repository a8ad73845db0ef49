// Stand-in for the KS ad SDK's StreamUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class StreamUtils {
    public static String readString(java.io.InputStream a0) throws java.io.IOException {
        return null;
    }
    public static String readString(java.io.InputStreamReader a0) throws java.io.IOException {
        return null;
    }
}
