// Stand-in for the KS ad SDK's TemplateConfig (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class TemplateConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String h5Checksum;
    public String h5Url;
    public String h5Version;
}
