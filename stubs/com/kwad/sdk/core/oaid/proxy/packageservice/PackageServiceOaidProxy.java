// Stand-in for the KS ad SDK's PackageServiceOaidProxy (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.oaid.proxy.packageservice;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PackageServiceOaidProxy {
    public boolean available2;
    public String identifier;
    public PackageServiceOaidProxy(android.os.IBinder a0) {
    }
    public PackageServiceOaidProxy() {
    }
    public String getIdentifier() {
        return this.identifier;
    }
    public boolean isAvailable2() {
        return this.available2;
    }
}
