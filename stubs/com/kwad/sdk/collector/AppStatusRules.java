// Stand-in for the KS ad SDK's AppStatusRules (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.collector;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AppStatusRules {
    public java.util.ArrayList<com.kwad.sdk.collector.AppStatusRules.Strategy> allStrategy;
    public java.util.ArrayList<com.kwad.sdk.collector.AppStatusRules.Strategy> getAllStrategy() {
        return this.allStrategy;
    }

    public static class Strategy {
    }
}
