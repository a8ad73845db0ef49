// Stand-in for the KS ad SDK's d_2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface d_2 {
    default void a(b_2 a0, JSONObject a1) {
    }
    default JSONObject b(b_2 a0, JSONObject a1) {
        return null;
    }
}
