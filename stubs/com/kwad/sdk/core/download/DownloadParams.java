// Stand-in for the KS ad SDK's DownloadParams (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class DownloadParams {
    public boolean downloadEnablePause;
    public int downloadPlace;
    public String filePath;
    public String mAppIcon;
    public String mAppName;
    public long mAppSize;
    public String mDownloadid;
    public String mFileMd5;
    public String mFileUrl;
    public String mPkgname;
    public String mShortDesc;
    public int mTaskId;
    public String mVersion;
    public String mVersionCode;
    public boolean requestInstallPermission;
    public static com.kwad.sdk.core.download.DownloadParams getDownloadParams(String a0) {
        return null;
    }
    public static void removeDownloadParams(String a0) {
    }
    public static com.kwad.sdk.core.response.model.AdTemplate getAdTemplate(String a0) {
        return null;
    }
    public static void putDownloadParams(Object a0, com.kwad.sdk.core.download.DownloadParams a1) {
    }
}
