// Stand-in for the KS ad SDK's r (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.framework.filedownloader;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class r {
    public static void ao(Object a0) {
    }
    public static void uv() {
    }
    public static Object aS(String a0) {
        return null;
    }
}
