// Stand-in for the KS ad SDK's ImpInfo (not in the tree): one ad slot of an ad request, taken from
// the scene the caller asks for; members written from its callers in com/kwad.
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class ImpInfo {
    public SceneImpl adScene;
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String comment;
    public long cpmBidFloor;
    public long entryScene;
    public String extraData;
    public int height;
    public long pageScene;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public String sdkExtraData;
    public long subPageScene;
    public URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;

    public ImpInfo() {
    }

    public ImpInfo(SceneImpl scene) {
        this.adScene = scene;
        if (scene != null) {
            this.posId = scene.posId;
            this.adNum = scene.adNum;
            this.adStyle = scene.adStyle;
            this.action = scene.action;
            this.width = scene.width;
            this.height = scene.height;
            this.entryScene = scene.entryScene;
            this.screenOrientation = scene.screenOrientation;
            this.urlPackage = scene.urlPackage;
            this.backUrl = scene.backUrl;
            this.comment = scene.comment;
            this.promoteId = scene.promoteId;
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "posId", posId);
        JsonUtils.putValue(json, "adNum", adNum);
        JsonUtils.putValue(json, "adStyle", adStyle);
        JsonUtils.putValue(json, "action", action);
        JsonUtils.putValue(json, "width", width);
        JsonUtils.putValue(json, "height", height);
        return json;
    }
}
