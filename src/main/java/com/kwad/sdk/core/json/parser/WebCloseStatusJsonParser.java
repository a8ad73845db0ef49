package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebCloseStatusJsonParser implements JsonParser {

	//region Parser

	@Override
	public final void parseJson(final JsonModel jsonModel,final JSONObject json) {
		readFromJson((WebCloseStatus) jsonModel,json);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel,final JSONObject json) {
		return writeToJson((WebCloseStatus) jsonModel,json);
	}

	//endregion

    //region Reader

	public static void readFromJson(WebCloseStatus webCloseStatus, JSONObject json) {
		if (json == null) {
			return;
		}
		webCloseStatus.interactSuccess = json.optBoolean(StringKeys.decode("CARNMB8ACU0GGAIJXCYe"));
		webCloseStatus.closeType = json.optInt(StringKeys.decode("AgZWJgg1E0kw"));
	}

    //endregion

    //region Writer
    public static JSONObject writeToJson(WebCloseStatus webCloseStatus, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (webCloseStatus.interactSuccess) {
			JsonUtils.putValue(json, StringKeys.decode("CARNMB8ACU0GGAIJXCYe"),
					webCloseStatus.interactSuccess);
		}
		if (webCloseStatus.closeType != 0) {
			JsonUtils.putValue(json, StringKeys.decode("AgZWJgg1E0kw"), webCloseStatus.closeType);
		}
		return json;
	}
    //endregion
}
