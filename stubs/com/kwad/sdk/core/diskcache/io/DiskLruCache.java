// Stand-in for the KS ad SDK's DiskLruCache (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.diskcache.io;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class DiskLruCache {
    public void delete() throws java.io.IOException {
    }
    public boolean remove(String a0) throws java.io.IOException {
        return false;
    }
    public com.kwad.sdk.core.diskcache.io.DiskLruCache.Editor edit(String a0) throws java.io.IOException {
        return null;
    }
    public void flush() throws java.io.IOException {
    }
    public com.kwad.sdk.core.diskcache.io.DiskLruCache.Snapshot get(String a0) throws java.io.IOException {
        return null;
    }
    public static com.kwad.sdk.core.diskcache.io.DiskLruCache open(Object a0, int a1, int a2, long a3) throws java.io.IOException {
        return null;
    }

    public static class Editor {
        public java.io.OutputStream newOutputStream(int a0) throws java.io.IOException {
            return null;
        }
        public void commit() throws java.io.IOException {
        }
        public void abort() throws java.io.IOException {
        }
    }

    public static class Snapshot {
        public java.io.File getFile(int a0) throws java.io.IOException {
            return null;
        }
    }
}
