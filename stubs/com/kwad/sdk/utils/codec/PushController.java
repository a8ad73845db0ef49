// Stand-in for the KS ad SDK's PushController (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils.codec;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PushController {

    public static class Builder {
        public Builder(String a0, String a1) {
        }
        public Builder() {
        }
        public com.kwad.sdk.utils.codec.PushController build() {
            return null;
        }
    }

    public static class Callback {
        public void warn(String a0, Exception a1) {
        }
        public void e(String a0, Throwable a1) {
        }
        public void i(String a0, String a1) {
        }
    }

    public interface Codec {
        default String getTypeName() {
            return null;
        }
        default Object decodeObject(byte[] a0, int a1, int a2) {
            return null;
        }
        default byte[] encodeObject(Object a0) {
            return null;
        }
    }
}
