package com.kwad.sdk.env.condition;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.ConfigUtils;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SwitchInfo extends AdInfoBase implements JsonModel {
	public int minCount = -1;
	public int maxCount = -1;

	private void parseFields(SwitchInfo switchInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		switchInfo.minCount = json.optInt(StringKeys.decode(""), -1);
		switchInfo.maxCount = json.optInt(StringKeys.decode(""), -1);
		super.afterParseJson(json);
	}

	public static JSONObject writeFields(SwitchInfo info, JSONObject json) {
		JsonUtils.putValue(json, StringKeys.decode(""), info.minCount);
		JsonUtils.putValue(json, StringKeys.decode(""), info.maxCount);
		return json;
	}

	public static synchronized SwitchInfo getInstance() {
		if (!ServiceProvider.get(AdBrowseService.class).isSwitchInfoEnabled()) {
			return null;
		}
		return ConfigUtils.getSwitchInfo();
	}

	@Override
	public final void parseJson(@Nullable JSONObject json) {
		parseFields(this, json);
		super.afterParseJson(json);
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		SwitchInfo info = this;
		writeFields(info,json);
		super.afterToJson(json);
		return json;
	}
}
