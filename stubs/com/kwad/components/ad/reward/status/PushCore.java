// Stand-in for the KS ad SDK's PushCore (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.status;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PushCore {
    private static PushCore sInstance;
    public static synchronized com.kwad.components.ad.reward.status.PushCore getInstance() {
        if (sInstance == null) {
            sInstance = new PushCore();
        }
        return sInstance;
    }
    public void setStatus(Object a0, int a1) {
    }
}
