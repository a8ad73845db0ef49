// Stand-in for the KS ad SDK's AdResultData (not in the tree): an ad response, the templates it
// holds (each read by the SDK's own AdTemplate parser) and the scene it was asked for; members
// written from its callers in com/kwad.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdResultData extends BaseResultData {
    private final List<AdTemplate> adTemplateList = new ArrayList<>();
    private SceneImpl mAdScene;
    public String testErrorMsg;

    public AdResultData() {
    }

    public AdResultData(SceneImpl scene) {
        this.mAdScene = scene;
    }

    public AdResultData(AdResultData source, SceneImpl scene, List<AdTemplate> templates) {
        this.mAdScene = scene;
        if (source != null) {
            this.result = source.result;
            this.errorMsg = source.errorMsg;
            this.llsid = source.llsid;
            this.testErrorMsg = source.testErrorMsg;
        }
        setAdTemplateList(templates);
    }

    public static AdResultData createFromResponseJson(String json, SceneImpl scene) throws JSONException {
        AdResultData data = new AdResultData(scene);
        data.parseJson(new JSONObject(json));
        return data;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        if (json == null) {
            return;
        }
        testErrorMsg = json.optString("testErrorMsg");
        adTemplateList.clear();
        JSONArray templates = json.optJSONArray("impAdInfo");
        if (templates == null) {
            return;
        }
        for (int i = 0; i < templates.length(); i++) {
            JSONObject item = templates.optJSONObject(i);
            if (item == null) {
                continue;
            }
            AdTemplate template = new AdTemplate();
            template.parseJson(item);
            template.llsid = llsid;
            template.mAdScene = mAdScene;
            if (mAdScene != null) {
                template.posId = mAdScene.posId;
            }
            adTemplateList.add(template);
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        JSONArray templates = new JSONArray();
        for (AdTemplate template : adTemplateList) {
            templates.put(template.toJson());
        }
        try {
            json.put("impAdInfo", templates);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public String getResponseJson() {
        return toJson().toString();
    }

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }

    public void setAdTemplateList(List<AdTemplate> templates) {
        adTemplateList.clear();
        if (templates != null) {
            adTemplateList.addAll(templates);
        }
    }

    /** The templates that carry an ad. */
    public List<AdTemplate> getProceedTemplateList() {
        List<AdTemplate> list = new ArrayList<>();
        for (AdTemplate template : adTemplateList) {
            if (template.adInfoList != null && !template.adInfoList.isEmpty()) {
                list.add(template);
            }
        }
        return list;
    }

    public boolean isAdResultDataEmpty() {
        return getProceedTemplateList().isEmpty();
    }

    public SceneImpl getDefaultAdScene() {
        return mAdScene;
    }

    public long getPosId() {
        return mAdScene != null ? mAdScene.posId : 0L;
    }
}
