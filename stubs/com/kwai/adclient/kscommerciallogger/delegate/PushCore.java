// Stand-in for the KS ad SDK's PushCore (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwai.adclient.kscommerciallogger.delegate;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PushCore {
    public void log(String a0, String a1) {
    }
    public void logError(String a0, String a1) {
    }
}
