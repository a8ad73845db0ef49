// Stand-in for the KS ad SDK's ViewUtils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.d.view;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ViewUtils {
    public static float getDensity(Context a0) {
        return 0f;
    }
    public static float getScreenHeight(Context a0) {
        return 0f;
    }
    public static float getScreenWidth(Context a0) {
        return 0f;
    }
}
