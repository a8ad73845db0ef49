// Stand-in for the KS ad SDK's CrashInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CrashInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int crashCount;
    public String errorMessage;
    public String errorStack;
    public String errorType;
    public String extraInfo;
    public int reportLevel;
    public String threadName;
    public String version;
}
