// Stand-in for the KS ad SDK's Md5Utils (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.library.solder.lib.util;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class Md5Utils {
    public static String getMD5(String a0) {
        return null;
    }
}
