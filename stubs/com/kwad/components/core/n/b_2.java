// Stand-in for the KS ad SDK's b_2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.n;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class b_2 {
    public int Mo;
    public long Mp;
    public long Mq;
    public long Mr;
    public long Ms;
}
