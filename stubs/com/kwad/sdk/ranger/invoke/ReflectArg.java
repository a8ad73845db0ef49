// Stand-in for the KS ad SDK's ReflectArg (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.ranger.invoke;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReflectArg extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String argClassName;
    public List children;
    public String className;
    public String elementClassName;
    public List elementValues;
    public String fieldName;
    public String rawValue;
}
