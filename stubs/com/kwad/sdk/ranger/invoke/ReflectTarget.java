// Stand-in for the KS ad SDK's ReflectTarget (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.ranger.invoke;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ReflectTarget extends com.kwad.sdk.core.response.base.AdInfoBase {
    public com.kwad.sdk.ranger.invoke.ReflectTarget.ReflectArgs args;
    public String description;
    public String key;
    public com.kwad.sdk.ranger.invoke.ReflectTarget next;
    public boolean optional;
    public String type;

    public static class ReflectArg extends com.kwad.sdk.core.response.base.AdInfoBase {
    }

    public static class ReflectArgs extends com.kwad.sdk.core.response.base.AdInfoBase {
        public List argList;
        public boolean flag;
        public String name;
    }
}
