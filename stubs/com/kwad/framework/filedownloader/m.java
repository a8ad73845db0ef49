// Stand-in for the KS ad SDK's m (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.framework.filedownloader;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class m {
    public void c(a_2 a0) {
    }
    public void a(a_2 a0, Throwable a1) {
    }
}
