// Stand-in for the KS ad SDK's RewardMonitorInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardMonitorInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int adCount;
    public int adSceneType;
    public String callbackType;
    public long creativeId;
    public long currentDuration;
    public long dataDownloadInterval;
    public long dataLoadInterval;
    public long downloadDuration;
    public long downloadSize;
    public int downloadType;
    public boolean enableFullscreenLayoutOptimise;
    public boolean enableRewardLayoutOptimise;
    public int errorCode;
    public String errorMsg;
    public String interceptReason;
    public long loadDataDuration;
    public int loadStatus;
    public int loadType;
    public int materialType;
    public int pageStatus;
    public long posId;
    public long renderDuration;
    public int rewardTaskType;
    public int rewardType;
    public int taskStep;
    public int taskType;
    public long totalDuration;
    public long videoDuration;
    public String videoUrl;
}
