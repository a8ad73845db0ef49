// Stand-in for the KS ad SDK's PageResult (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.page.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PageResult {
    public int adStyle;
    public String errorMsg;
    public int resultCode;
}
