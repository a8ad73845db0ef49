// Stand-in for the KS ad SDK's a (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.request.model.b;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class a {
    public int RJ;
    public int RK;
    public int RL;
    public int streamType;
}
