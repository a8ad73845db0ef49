package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class InstallActivateReminderJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig paramInstallActivateReminderConfig, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramInstallActivateReminderConfig.noticeTotalCount = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    paramInstallActivateReminderConfig.perAppNoticeCount = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    paramInstallActivateReminderConfig.noticeAppearTime = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    paramInstallActivateReminderConfig.noticeContinueTime = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
  }

  public static JSONObject toJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig paramInstallActivateReminderConfig, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramInstallActivateReminderConfig.noticeTotalCount);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramInstallActivateReminderConfig.perAppNoticeCount);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramInstallActivateReminderConfig.noticeAppearTime);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramInstallActivateReminderConfig.noticeContinueTime);
    return paramJSONObject;
  }
}
