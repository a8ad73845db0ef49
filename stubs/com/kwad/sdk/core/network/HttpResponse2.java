// Stand-in for the KS ad SDK's HttpResponse2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class HttpResponse2 {
    public String body;
    public int code;
    public Exception exception;
    public int httpStatus;
}
