// Stand-in for the KS ad SDK's ReportItem (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.versionreport;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReportItem extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String category;
    public long delta;
    public String module;
    public long positiveDelta;
    public String sdkVersion;
    public String slot;
    public long timestamp;
}
