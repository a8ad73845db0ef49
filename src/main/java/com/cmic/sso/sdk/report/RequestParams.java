package com.cmic.sso.sdk.report;

import com.cmic.sso.sdk.base.BaseRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.strings.StringDecoder2;

public class RequestParams
	extends BaseRequest
{
	public static ArrayList<Throwable> recentErrors = new ArrayList<>();
	public String appId = null;
	public String authToken = null;

	public String bizType = null;

	public String bundleId = null;
	public String cacheKey = null;

	public String carrier;
	public String dataVersion = null;
	public String deviceId = null;
	public String errorCode = null;

	public String eventName = null;

	public String extraInfo = null;

	public JSONObject extraObject = null;

	public String fingerprint = null;
	public String gateway = null;

	public String group = "";

	public String hostAddress = "";
	public String hostName = null;

	public String imsi = null;
	public String jsonPayload = null;
	public String keyAlias = null;

	public String locale = null;

	public String model = null;
	public String nonce = null;
	public String os = null;
	public JSONArray paramList = null;
	public String qualifier = null;
	public String releaseVersion = null;
	public String sessionId = null;

	public String token = null;
	public String userAgent = null;
	public String versionCode = null;
	public String wifiMac = null;
	public String zone = null;
	public String filter = StringDecoder2.decode("");

	public RequestParams() {}

	public void setHostName(String paramString)
	{
		this.hostName = paramString;
	}

	public void setExtraInfo(String paramString)
	{
		this.extraInfo = paramString;
	}

	public void setDeviceId(String paramString)
	{
		this.deviceId = paramString;
	}

	public void setWifiMac(String paramString)
	{
		this.wifiMac = paramString;
	}

	public void setEventName(String paramString)
	{
		this.eventName = paramString;
	}

	public void setFingerprint(String paramString)
	{
		this.fingerprint = paramString;
	}

	public void setAppId(String paramString)
	{
		this.appId = paramString;
	}

	@Override
	public JSONObject toJson()
	{
		JSONObject localJSONObject = new JSONObject();
		try
		{
			localJSONObject.put(StringDecoder2.decode(""), this.appId);
			localJSONObject.put(StringDecoder2.decode(""), this.gateway);
			localJSONObject.put(StringDecoder2.decode(""), this.hostName);
			localJSONObject.put(StringDecoder2.decode(""), this.jsonPayload);
			localJSONObject.put(StringDecoder2.decode(""), this.os);
			localJSONObject.put(StringDecoder2.decode(""), this.deviceId);
			localJSONObject.put(StringDecoder2.decode(""), this.releaseVersion);
			localJSONObject.put(StringDecoder2.decode(""), this.sessionId);
			localJSONObject.put(StringDecoder2.decode(""), this.userAgent);
			localJSONObject.put(StringDecoder2.decode(""), this.versionCode);
			localJSONObject.put(StringDecoder2.decode(""), this.qualifier);
			localJSONObject.put(StringDecoder2.decode(""), this.wifiMac);
			localJSONObject.put(StringDecoder2.decode(""), this.paramList);
			localJSONObject.put(StringDecoder2.decode(""), this.bizType);
			localJSONObject.put(StringDecoder2.decode(""), this.cacheKey);
			localJSONObject.put(StringDecoder2.decode(""), this.locale);
			localJSONObject.put(StringDecoder2.decode(""), this.keyAlias);
			localJSONObject.put(StringDecoder2.decode(""), this.model);
			localJSONObject.put(StringDecoder2.decode(""), this.extraObject);
			localJSONObject.put(StringDecoder2.decode(""), this.zone);
			localJSONObject.put(StringDecoder2.decode(""), this.token);
			localJSONObject.put(StringDecoder2.decode(""), this.extraInfo);
			localJSONObject.put(StringDecoder2.decode(""), this.authToken);
			localJSONObject.put(StringDecoder2.decode(""), this.bundleId);
			localJSONObject.put(StringDecoder2.decode(""), this.imsi);
			localJSONObject.put(StringDecoder2.decode(""), this.nonce);
			localJSONObject.put(StringDecoder2.decode(""), this.errorCode);
			localJSONObject.put(StringDecoder2.decode(""), this.fingerprint);
			localJSONObject.put(StringDecoder2.decode(""), this.carrier);
			localJSONObject.put(StringDecoder2.decode(""), this.dataVersion);
			localJSONObject.put(StringDecoder2.decode(""), this.eventName);
			localJSONObject.put(StringDecoder2.decode(""), this.filter);
			localJSONObject.put(StringDecoder2.decode(""), this.group);
			localJSONObject.put(StringDecoder2.decode(""), this.hostAddress);
			return localJSONObject;
		}
		catch (JSONException paramLogicException)
		{
			paramLogicException.printStackTrace();
		}
		return localJSONObject;
	}

	public void setParamList(JSONArray paramJSONArray)
	{
		this.paramList = paramJSONArray;
	}

	public void setExtraObject(JSONObject paramJSONObject)
	{
		this.extraObject = paramJSONObject;
	}

	public void setDataVersion(String paramString)
	{
		this.dataVersion = paramString;
	}

	public void setGroup(String paramString)
	{
		this.group = paramString;
	}

	public void setBizType(String paramString)
	{
		this.bizType = paramString;
	}

	public void setCacheKey(String paramString)
	{
		this.cacheKey = paramString;
	}

	public void setZone(String paramString)
	{
		this.zone = paramString;
	}

	public void setToken(String paramString)
	{
		this.token = paramString;
	}

	public void setErrorCode(String paramString)
	{
		this.errorCode = paramString;
	}

	public void setFilter(String paramString)
	{
		this.filter = paramString;
	}

	public void setImsi(String paramString)
	{
		this.imsi = paramString;
	}

	public void setBundleId(String paramString)
	{
		this.bundleId = paramString;
	}

	public void setLocale(String paramString)
	{
		this.locale = paramString;
	}

	public void setModel(String paramString)
	{
		this.model = paramString;
	}

	public void setKeyAlias(String paramString)
	{
		this.keyAlias = paramString;
	}

	public void setCarrier(String paramString)
	{
		this.carrier = paramString;
	}

	public void setAuthToken(String paramString)
	{
		this.authToken = paramString;
	}

	public void setNonce(String paramString)
	{
		this.nonce = paramString;
	}

	public void setOs(String paramString)
	{
		this.os = paramString;
	}

	public void setSessionId(String paramString)
	{
		this.sessionId = paramString;
	}

	public void setReleaseVersion(String paramString)
	{
		this.releaseVersion = paramString;
	}

	public void setQualifier(String paramString)
	{
		this.qualifier = paramString;
	}

	public void setHostAddress(String paramString)
	{
		this.hostAddress = paramString;
	}

	public void setUserAgent(String paramString)
	{
		this.userAgent = paramString;
	}

	public void setVersionCode(String paramString)
	{
		this.versionCode = paramString;
	}

	public void setGateway(String paramString)
	{
		this.gateway = paramString;
	}

	public void setJsonPayload(String paramString)
	{
		this.jsonPayload = paramString;
	}
}
