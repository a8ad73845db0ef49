// Stand-in for the KS ad SDK's CrashListener (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CrashListener {
    public void onCrash(int a0, com.kwad.sdk.crash.model.message.ExceptionMessage a1) {
    }
}
