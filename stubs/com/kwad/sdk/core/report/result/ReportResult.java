// Stand-in for the KS ad SDK's ReportResult (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.report.result;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReportResult {
    public int code;
    public String msg;
}
