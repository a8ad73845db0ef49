package com.kwad.sdk.env.condition;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SensorInfo extends AdInfoBase implements JsonModel {
    public int sensorType = -1;
    public List<Float> values = new ArrayList<>();
    public long timestamp = 0L;

    private void parseFields(SensorInfo info, JSONObject json) {
        if (json == null) {
            return;
        }

        info.sensorType = json.optInt(StringKeys.decode(""));
        info.timestamp = json.optLong(StringKeys.decode(""));
    }

    public static JSONObject writeFields(SensorInfo info, JSONObject json) {
        JsonUtils.putValue(json, StringKeys.decode(""), info.sensorType);
        JsonUtils.putValue(json, StringKeys.decode(""), info.timestamp);
        return json;
    }

    @Override
    public final void afterToJson(JSONObject json) {
        super.afterToJson(json);
        JsonUtils.putValue(json, StringKeys.decode(""), this.values);
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        this.parseFields(this, json);
        this.afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        SensorInfo info = this;
        writeFields(info, json);
        this.afterToJson(json);
        return json;
    }
}
