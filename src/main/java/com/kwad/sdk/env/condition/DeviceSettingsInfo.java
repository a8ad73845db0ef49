package com.kwad.sdk.env.condition;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DeviceSettingsInfo extends AdInfoBase implements JsonModel {
	public int firstFlag;
	public int secondFlag;
	public int thirdFlag;
	public int fourthFlag;
	public int secureSettingFlag;
	public int sixthFlag;
	public int seventhFlag;

	{
		firstFlag = 0;
		secondFlag = 0;
		thirdFlag = 0;
		fourthFlag = 0;
		secureSettingFlag = 0;
		sixthFlag = 0;
		seventhFlag = 0;
	}

	public DeviceSettingsInfo(Context context) {
		super();
		if (context != null) {
			setSecureSettingFlag(Settings.Secure.getInt(context.getContentResolver(),
					StringKeys.decode(""), 0) > 0);
		}
	}
	public static int toFlagValue(boolean enabled) {
		if (enabled) {
			return 1;
		}
		return 2;
	}

	private void setSecureSettingFlag(boolean enabled) {
		secureSettingFlag = toFlagValue(enabled);
	}

	public final void setFirstFlag(boolean value) {
		firstFlag = toFlagValue(value);
	}

	public final void setSecondFlag(boolean value) {
		secondFlag = toFlagValue(value);
	}

	public final void setThirdFlag(boolean value) {
		thirdFlag = toFlagValue(value);
	}

	public final void setSixthFlag(boolean value) {
		sixthFlag = toFlagValue(value);
	}

	public final void setSeventhFlag(boolean value) {
		seventhFlag = toFlagValue(value);
	}

	private void parseFields(DeviceSettingsInfo config, JSONObject json) {
		if (json == null) {
			return;
		}

		config.firstFlag = json.optInt(StringKeys.decode(""));
		config.secondFlag = json.optInt(StringKeys.decode(""));
		config.thirdFlag = json.optInt(StringKeys.decode(""));
		config.fourthFlag = json.optInt(StringKeys.decode(""));
		config.secureSettingFlag = json.optInt(StringKeys.decode(""));
		config.sixthFlag = json.optInt(StringKeys.decode(""));
		config.seventhFlag = json.optInt(StringKeys.decode(""));
		super.afterParseJson(json);
	}

	public static JSONObject writeFields(DeviceSettingsInfo config, JSONObject json) {
		JsonUtils.putValue(json, StringKeys.decode(""), config.firstFlag);
		JsonUtils.putValue(json, StringKeys.decode(""), config.secondFlag);
		JsonUtils.putValue(json, StringKeys.decode(""), config.thirdFlag);
		JsonUtils.putValue(json, StringKeys.decode(""), config.fourthFlag);
		JsonUtils.putValue(json, StringKeys.decode(""), config.secureSettingFlag);
		JsonUtils.putValue(json, StringKeys.decode(""), config.sixthFlag);
		JsonUtils.putValue(json, StringKeys.decode(""), config.seventhFlag);
		return json;
	}

	@Override
	public final void parseJson(@Nullable JSONObject json) {
		parseFields(this, json);
		super.afterParseJson(json);
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		DeviceSettingsInfo config = this;
		writeFields(config,json);
		super.afterToJson(json);
		return json;
	}
}
