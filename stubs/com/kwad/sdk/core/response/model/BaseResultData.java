// Stand-in for the KS ad SDK's BaseResultData (not in the tree): the result code, message and
// request id every response carries.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class BaseResultData extends AdInfoBase {
    public static final int RESULT_OK = 1;

    public int result;
    public String errorMsg;
    public long llsid;

    public boolean isResultOk() {
        return result == RESULT_OK;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
        llsid = json.optLong("llsid");
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "result", result);
        JsonUtils.putValue(json, "errorMsg", errorMsg);
        JsonUtils.putValue(json, "llsid", llsid);
        return json;
    }
}
