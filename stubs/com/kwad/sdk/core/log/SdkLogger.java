// Stand-in for the KS ad SDK's SdkLogger (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.log;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class SdkLogger {
    public static void w(String a0, String a1) {
    }
    public static void e(String a0, String a1) {
    }
    public static void i(String a0, String a1) {
    }
}
