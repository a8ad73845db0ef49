// Stand-in for the KS ad SDK's IAdLiveOfflineCompo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.offline.api.adLive;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class IAdLiveOfflineCompo {
    public Object init(Context a0, com.kwad.components.offline.init.AdLiveCompoInitConfig a1, Object a2) {
        return null;
    }
}
