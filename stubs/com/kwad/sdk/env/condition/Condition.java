// Stand-in for the KS ad SDK's Condition (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.env.condition;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface Condition {
    default boolean match(Context a0) {
        return false;
    }
}
