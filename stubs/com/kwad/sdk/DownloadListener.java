// Stand-in for the KS ad SDK's DownloadListener (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface DownloadListener {
    default void onInstallStarted(String a0) {
    }
    default void cancelNotification(int a0) {
    }
    default void onApkInstalled(java.io.File a0) {
    }
    default void prefetchIcon(com.kwad.sdk.DownloadTask a0) {
    }
    default void showCompletedNotification(com.kwad.sdk.DownloadTask a0) {
    }
    default void showInstallNotification(com.kwad.sdk.DownloadTask a0) {
    }
    default void showProgressNotification(com.kwad.sdk.DownloadTask a0, boolean a1) {
    }
}
