// Stand-in for the KS ad SDK's ConnectListener (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.presenter.video;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ConnectListener extends com.kwad.components.ad.reward.presenter.video.PushCallbackDispatcher {
    public String tKReaderScene;
    public String tkTemplateId;
    public String getTKReaderScene() {
        return this.tKReaderScene;
    }
    public String getTkTemplateId() {
        return this.tkTemplateId;
    }
}
