// Stand-in for the KS ad SDK's BackPressHandleResult (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.page;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BackPressHandleResult {
    public static com.kwad.components.ad.reward.page.BackPressHandleResult NOT_HANDLED;
}
