// Stand-in for the KS ad SDK's ReportParams (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReportParams {
    public long playDuration;
    public int type;
    public void setPlayDuration(long a0) {
        this.playDuration = a0;
    }
    public void setType(int a0) {
        this.type = a0;
    }

    public static class AdReportData {
    }
}
