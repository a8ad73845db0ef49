// Stand-in for the KS ad SDK's StringFlagConfigItem (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class StringFlagConfigItem {
    public StringFlagConfigItem(String a0, Object a1) {
    }
    public StringFlagConfigItem(String a0, String a1, boolean a2) {
    }
    public StringFlagConfigItem() {
    }
}
