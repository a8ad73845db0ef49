// Stand-in for the KS ad SDK's ReportService (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReportService {
    public void report(com.kwad.sdk.core.network.RequestInfo a0) {
    }
    public void report(com.kwad.sdk.core.network.NetworkStats a0) {
    }
}
