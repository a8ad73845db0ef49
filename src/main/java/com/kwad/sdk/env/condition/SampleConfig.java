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

public final class SampleConfig extends AdInfoBase implements JsonModel {
	public int firstValue;
	public int secondValue;
	public int thirdValue;

	public SampleConfig(int num1, int num2, int num3) {
		super();
		firstValue = num1;
		secondValue = num2;
		thirdValue = num3;
	}

	public static void parseFields(SampleConfig config, JSONObject json) {
		if (json == null) {
			return;
		}
		config.firstValue = json.optInt(StringKeys.decode(""),
				-1);
		config.secondValue = json.optInt(StringKeys.decode(""),
				-1);
		config.thirdValue = json.optInt(StringKeys.decode(""),
				-1);
	}

	public static JSONObject writeFields(SampleConfig config, JSONObject json) {
		JsonUtils.putValue(json, StringKeys.decode(""), config.firstValue);
		JsonUtils.putValue(json, StringKeys.decode(""), config.secondValue);
		JsonUtils.putValue(json, StringKeys.decode(""), config.thirdValue);
		return json;
	}

	public synchronized static SampleConfig getInstance() {
		if (!ServiceProvider.get(AdBrowseService.class).isSampleConfigEnabled()) {
			return null;
		}
		return ConfigUtils.getSampleConfig();
	}

	@Override
	public final void parseJson(@Nullable JSONObject json) {
		parseFields(this,json);
		super.afterParseJson(json);
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		SampleConfig config = this;
		writeFields(config,json);
		return json;
	}
}
