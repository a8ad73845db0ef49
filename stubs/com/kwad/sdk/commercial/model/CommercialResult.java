// Stand-in for the KS ad SDK's CommercialResult (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CommercialResult extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int errorCode;
    public String errorMsg;
    public int extraCode;
    public String primaryMessage;
    public String secondaryMessage;
    public int status;
    public int subStatus;
}
