// Stand-in for the KS ad SDK's ComponentRegistry (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.components;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ComponentRegistry {
    public static Object register(Class<AdLiveComponent> a0, com.kwad.components.offline.init.AdLiveComponentImpl a1) {
        return null;
    }

    public static class AdLiveComponent {
    }
}
