// Stand-in for the KS ad SDK's InstalledAppInfoManager (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class InstalledAppInfoManager {
    public static com.kwad.sdk.utils.InstalledAppInfoManager.AppPackageInfo buildAppPackageInfo(android.content.pm.PackageInfo a0, android.content.pm.PackageManager a1) {
        return null;
    }
    public static JSONObject toJson(com.kwad.sdk.utils.InstalledAppInfoManager.AppPackageInfo a0) {
        return null;
    }

    public static class AppPackageInfo {
        public String packageName;
    }
}
