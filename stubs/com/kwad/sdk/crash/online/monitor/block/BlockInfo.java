// Stand-in for the KS ad SDK's BlockInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BlockInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String blockTag;
    public String errorMsg;
    public boolean isEnabled;
    public boolean isMainThread;
}
