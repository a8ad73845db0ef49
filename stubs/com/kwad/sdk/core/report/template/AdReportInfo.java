// Stand-in for the KS ad SDK's AdReportInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.report.template;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdReportInfo {
    public int clickCount;
    public int closeCount;
    public int endCount;
    public int playCount;
    public String reportKey;
    public String templateId;
    public int viewCount;
}
