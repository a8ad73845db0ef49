// Stand-in for the KS ad SDK's RewardBasePresenter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.presenter;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardBasePresenter {
    public com.kwad.components.ad.reward.RewardPage rewardPresenter;
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onUnbind() {
    }
    public View findViewById(int a0) {
        return null;
    }
}
