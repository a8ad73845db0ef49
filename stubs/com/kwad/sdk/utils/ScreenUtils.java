// Stand-in for the KS ad SDK's ScreenUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ScreenUtils {
    public static boolean isPortrait() {
        return false;
    }
    public static float getScreenWidth(Object a0) {
        return 0f;
    }
    public static float getScreenHeight(Object a0) {
        return 0f;
    }
}
