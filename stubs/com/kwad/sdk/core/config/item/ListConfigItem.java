// Stand-in for the KS ad SDK's ListConfigItem (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ListConfigItem {
    public ListConfigItem(String a0, java.util.ArrayList<Object> a1) {
    }
    public ListConfigItem() {
    }
}
