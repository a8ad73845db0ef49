// Stand-in for the KS ad SDK's FileUtils2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class FileUtils2 {
    public static boolean isFileExists(java.io.File a0) {
        return false;
    }
    public static void mkdirs(java.io.File a0) {
    }
    public static void deleteQuietly(java.io.File a0) {
    }
    public static void ensureDir(java.io.File a0) {
    }
    public static void ensureDirectory(java.io.File a0) {
    }
    public static void prepareFile(java.io.File a0) {
    }
    public static void installFile(Context a0, String a1, java.io.File a2) {
    }
    public static void delete(String a0) {
    }
    public static void deleteRecursively(java.io.File a0) {
    }
    public static void copyFile(java.io.File a0, java.io.File a1) {
    }
    public static boolean isFileExists(String a0) {
        return false;
    }
    public static boolean isFileValid(String a0) {
        return false;
    }
    public static java.io.BufferedInputStream openBufferedStream(String a0) {
        return null;
    }
}
