// Stand-in for the KS ad SDK's PushController (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.videocache.storage;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface PushController {
    default com.kwad.sdk.core.videocache.UrlEntry find(String a0) {
        return null;
    }
    default void save(String a0, com.kwad.sdk.core.videocache.UrlEntry a1) {
    }
}
