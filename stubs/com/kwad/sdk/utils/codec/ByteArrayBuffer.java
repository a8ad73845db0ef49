// Stand-in for the KS ad SDK's ByteArrayBuffer (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils.codec;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ByteArrayBuffer {
    public byte[] bytes;
    public int position;
    public int varInt;
    public ByteArrayBuffer(byte[] a0, int a1) {
    }
    public ByteArrayBuffer(int a0) {
    }
    public ByteArrayBuffer() {
    }
    public int getVarInt() {
        return this.varInt;
    }
    public static int getUtf8Length(String a0) {
        return 0;
    }
    public static int getVarIntSize(int a0) {
        return 0;
    }
    public void putVarInt(int a0) {
    }
    public void putString(String a0) {
    }
    public String getString(int a0) {
        return null;
    }
}
