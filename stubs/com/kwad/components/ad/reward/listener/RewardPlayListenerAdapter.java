// Stand-in for the KS ad SDK's RewardPlayListenerAdapter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.listener;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardPlayListenerAdapter implements com.kwad.components.ad.reward.listener.RewardPlayListener {
    public int contentViewId;
    public boolean fullScreen;
    public String tKReaderScene;
    public String tkTemplateId;
    public void onPlayCompleted() {
    }
    public void onBind() {
    }
    public void onUnbind() {
    }
    public void onPlayEndCard() {
    }
    public void onSkipCard() {
    }
    public void onResume() {
    }
    public void onPause() {
    }
    public String getTKReaderScene() {
        return this.tKReaderScene;
    }
    public String getTkTemplateId() {
        return this.tkTemplateId;
    }
    public int getContentViewId() {
        return this.contentViewId;
    }
    public void initContainer(android.widget.FrameLayout a0) {
    }
    public void onCreatePageLifecycleHandler(com.kwad.components.core.webview.jshandler.PageLifecycleHandler a0) {
    }
    public void onGetContainerLimit(com.kwad.components.core.webview.jshandler.ContainerLimitHandler.Limit a0) {
    }
    public boolean isFullScreen() {
        return this.fullScreen;
    }
}
