// Stand-in for the KS ad SDK's ComplianceTextView (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.widget;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ComplianceTextView extends android.widget.TextView {
    public ComplianceTextView(Context a0) {
        super(a0);
    }
    public void setAdTemplate(Object a0) {
    }
}
