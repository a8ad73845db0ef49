// Stand-in for the KS ad SDK's BlockConfig (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BlockConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String appId;
    public String configText1;
    public String configText2;
    public String configText3;
    public String configText4;
    public String configText5;
    public String configText6;
}
