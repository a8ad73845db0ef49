// Stand-in for the KS ad SDK's AbiUtil (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AbiUtil {
    public static boolean isArm64(Context a0) {
        return false;
    }
}
