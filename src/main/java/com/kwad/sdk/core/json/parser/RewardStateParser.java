package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.state.model.RewardStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardStateParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseRewardState((RewardStateInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject json) {
		return toJsonRewardState((RewardStateInfo) object, json);
	}

	public static void parseRewardState(RewardStateInfo rewardState, JSONObject json) {
		if (json == null) {
			return;
		}

		rewardState.rewarded = json.optBoolean(StringKeys.decode("Dw9cMS4NBUowIwQF"));
	}

	public static JSONObject toJsonRewardState(RewardStateInfo rewardState, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (rewardState.rewarded) {
			JsonUtils.putValue(json, StringKeys.decode("Dw9cMS4NBUowIwQF"), rewardState.rewarded);
		}
		return json;
	}
}
