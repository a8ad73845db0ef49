// Stand-in for the KS ad SDK's CrashExtraProvider (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CrashExtraProvider {
    public com.kwad.sdk.crash.model.message.CrashExtras extras;
    public com.kwad.sdk.crash.model.message.CrashExtras getExtras() {
        return this.extras;
    }
}
