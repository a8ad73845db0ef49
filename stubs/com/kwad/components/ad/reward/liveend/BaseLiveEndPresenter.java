// Stand-in for the KS ad SDK's BaseLiveEndPresenter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.liveend;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BaseLiveEndPresenter {
    public boolean rootView;
    public void bind(com.kwad.components.ad.reward.liveend.LiveEndParams a0) {
    }
    public void inflateStub(android.view.ViewGroup a0, int a1, int a2) {
    }
}
