// Stand-in for the KS ad SDK's DexInjector (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.library.solder.lib.ext;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class DexInjector {
    public static void inject(ClassLoader a0, java.io.File a1) {
    }
}
