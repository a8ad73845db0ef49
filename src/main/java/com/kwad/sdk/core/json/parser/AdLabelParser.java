package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdLabelParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readLabel((AdLabelImpl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeLabel((AdLabelImpl) model, json);
    }

    public static void readLabel(AdLabelImpl supportLabel, JSONObject json) {
        if (json == null) {
            return;
        }
        supportLabel.thirdAge = json.optInt(StringKeys.decode(""));
        supportLabel.thirdGender = json.optInt(StringKeys.decode(""));
        supportLabel.thirdInterest = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(supportLabel.thirdInterest)) {
            supportLabel.thirdInterest = "";
        }
        supportLabel.prevTitle = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(supportLabel.prevTitle)) {
            supportLabel.prevTitle = "";
        }
        supportLabel.postTitle = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(supportLabel.postTitle)) {
            supportLabel.postTitle = "";
        }
        supportLabel.historyTitle = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(supportLabel.historyTitle)) {
            supportLabel.historyTitle = "";
        }
        supportLabel.channel = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(supportLabel.channel)) {
            supportLabel.channel = "";
        }
        supportLabel.cpmBidFloor = json.optLong(StringKeys.decode(""));
    }

    public static JSONObject writeLabel(AdLabelImpl supportLabel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (supportLabel.thirdAge != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.thirdAge);
        }
        if (supportLabel.thirdGender != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.thirdGender);
        }
        String thirdInterest = supportLabel.thirdInterest;
        if (thirdInterest != null && !thirdInterest.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.thirdInterest);
        }
        String prevTitle = supportLabel.prevTitle;
        if (prevTitle != null && !prevTitle.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.prevTitle);
        }
        String postTitle = supportLabel.postTitle;
        if (postTitle != null && !postTitle.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.postTitle);
        }
        String historyTitle = supportLabel.historyTitle;
        if (historyTitle != null && !historyTitle.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.historyTitle);
        }
        String channel = supportLabel.channel;
        if (channel != null && !channel.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.channel);
        }
        if (supportLabel.cpmBidFloor != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), supportLabel.cpmBidFloor);
        }
        return json;
    }
}
