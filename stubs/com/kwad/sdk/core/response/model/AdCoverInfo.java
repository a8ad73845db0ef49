// Stand-in for the KS ad SDK's AdCoverInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdCoverInfo {
    public AdCoverInfo(String a0, int a1, int a2, boolean a3, boolean a4) {
    }
    public AdCoverInfo() {
    }
}
