// Stand-in for the KS ad SDK's PlayableController (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.playable;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PlayableController {
    public void removeListener(com.kwad.components.ad.reward.bridge.PlayableBridgeHandler a0) {
    }
    public void addListener(com.kwad.components.ad.reward.bridge.PlayableBridgeHandler a0) {
    }
}
