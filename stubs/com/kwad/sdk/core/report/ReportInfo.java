// Stand-in for the KS ad SDK's ReportInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReportInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String content;
    public long creativeId;
    public int extraScore;
    public long llsid;
    public int score;
    public String source;
}
