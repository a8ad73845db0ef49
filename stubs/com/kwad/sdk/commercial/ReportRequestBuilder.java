// Stand-in for the KS ad SDK's ReportRequestBuilder (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReportRequestBuilder {
    public String action;
    public String category;
    public com.kwad.sdk.core.JsonModel payload;
    public static com.kwad.sdk.commercial.ReportRequestBuilder obtain() {
        return null;
    }
    public com.kwad.sdk.commercial.ReportRequestBuilder setAction(String a0) {
        this.action = a0;
        return this;
    }
    public com.kwad.sdk.commercial.ReportRequestBuilder sample(double a0) {
        return null;
    }
    public com.kwad.sdk.commercial.ReportRequestBuilder addParam(String a0, String a1) {
        return null;
    }
    public com.kwad.sdk.commercial.ReportRequestBuilder setPayload(com.kwad.sdk.core.JsonModel a0) {
        this.payload = a0;
        return this;
    }
    public com.kwad.sdk.commercial.ReportRequestBuilder setCategory(String a0) {
        this.category = a0;
        return this;
    }
}
