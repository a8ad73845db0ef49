// Stand-in for the KS ad SDK's RewardActionHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.tk;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardActionHandler {
    public RewardActionHandler(com.kwad.components.core.webview.tk.RewardActionHandler.Listener a0) {
    }
    public RewardActionHandler() {
    }
    public void onAction() {
    }

    public interface Listener {
        default void onAction() {
        }
    }
}
