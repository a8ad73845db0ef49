package com.cmic.sso.sdk.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.base.BaseRequest;
import com.cmic.sso.sdk.base.ReportRequest;
import com.cmic.sso.sdk.f.b.FetchCallback;
import com.cmic.sso.sdk.config.AuthConfig;
import com.cmic.sso.sdk.util.AppInfoUtil;
import com.cmic.sso.sdk.util.AuthUtils;
import com.cmic.sso.sdk.util.CarrierInfo;
import com.cmic.sso.sdk.util.DateUtils2;
import com.cmic.sso.sdk.util.DeviceInfo;
import com.cmic.sso.sdk.util.HttpRequest2;
import com.cmic.sso.sdk.util.LogUtil;
import com.cmic.sso.sdk.util.SharedPrefs;
import com.cmic.sso.sdk.util.TaskRunner;
import com.cmic.sso.sdk.util.TokenManager;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReportManager {

    public Context context;
    public SdkSettings sdkConfig;

    private <T extends BaseRequest> void postRequest(final String path,
                                                     final T object,
                                                     final FetchCallback FetchCallback) {

        LogUtil.error(StringKeys.get(""), StringKeys.get("") + path + StringKeys.get("") + object.toJson().toString());

        new HttpRequest2().execute(path, object, false, new HttpRequest2.ResultCallback() {

            @Override
            public void onResult(String str, String str2) {
                LogUtil.error(StringKeys.get(""), StringKeys.get("") + path + StringKeys.get("") + str);
                SharedPreferences.Editor editor = SharedPrefs.edit2();
                editor.putInt(StringKeys.get(""),0);
                editor.commit();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    FetchCallback.onComplete(jsonObject.optString(StringKeys.get("")), jsonObject.optString(StringKeys.get("")), jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    onResultWithId(StringKeys.get(""), StringKeys.get(""), str2);
                }
            }

            @Override
            public void onResultWithId(String str, String str2, String str3) {
                AuthConfig authConfig = sdkConfig.getAuthConfig();
                // count consecutive failures; at the limit, reset and record the time
                if (authConfig.getThreadCount() != 0 && authConfig.getRetryCount() != 0) {
                    int i = SharedPrefs.getInt2(StringKeys.get(""), 0) + 1;
                    SharedPreferences.Editor editor = SharedPrefs.edit2();
                    if (i >= authConfig.getRetryCount()){
                        editor.putInt(StringKeys.get(""),0);
                        long time=System.currentTimeMillis();
                        editor.putLong(StringKeys.get(""),time);
                    }else {
                        editor.putInt(StringKeys.get(""),i);
                    }
                    editor.commit();
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(StringKeys.get(""), str);
                    jsonObject.put(StringKeys.get(""), str2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.error(StringKeys.get(""), StringKeys.get("") + path + StringKeys.get("") + jsonObject.toString());
                if (FetchCallback != null) {
                    FetchCallback.onComplete(str, str2, jsonObject);
                }
            }
        }, StringKeys.get(""), sdkConfig.getString(StringKeys.get(""), ""), sdkConfig);
    }

    private void postLogs(JSONArray jsonArray, FetchCallback listener) {
        ReportRequest request = new ReportRequest();

        ReportRequest.EventList eventList = new ReportRequest.EventList();
        ReportRequest.DeviceInfo deviceInfo = new ReportRequest.DeviceInfo();

        deviceInfo.setImei(AuthUtils.randomUuidCompact());
        deviceInfo.setMacAddress(DateUtils2.getCurrentTime());
        deviceInfo.setSerialNumber(sdkConfig.getString(StringKeys.get(""), ""));
        deviceInfo.setOsVersion(StringKeys.get(""));
        deviceInfo.setDeviceId(deviceInfo.digest());

        if (jsonArray==null){
            jsonArray=new JSONArray();
        }
        eventList.setItems(jsonArray);
        request.setEvents(eventList);
        request.setDevice(deviceInfo);

        AuthConfig authConfig=sdkConfig.getAuthConfig();
        postRequest(StringKeys.get("")+authConfig.getState()+StringKeys.get(""), request, listener);
    }

    private void postLog(JSONObject jsonObject) {
        JSONArray arr = new JSONArray();
        arr.put(jsonObject);
        postLogs(arr, new FetchCallback() {

            @Override
            public void onComplete(String code, String retString, JSONObject jsonObject) {
            }
        });
    }

    public void collectAndReport(Context ctx, String extraInfo,
                                 SdkSettings sdkConfig, Throwable th) {
        this.context = ctx;
        try {
            RequestParams requestParams = new RequestParams();
            JSONObject deviceInfoJson = new JSONObject();
            deviceInfoJson.put(StringKeys.get(""), extraInfo);
            deviceInfoJson.put(StringKeys.get(""), sdkConfig.getString(StringKeys.get(""), null));
            JSONObject networkInfoJson = new JSONObject();
            requestParams.setReleaseVersion(DeviceInfo.getNetworkType(this.context) + "");
            networkInfoJson.put(StringKeys.get(""), sdkConfig.getValue(StringKeys.get("")));
            networkInfoJson.put(StringKeys.get(""), sdkConfig.getValue(StringKeys.get("")));
            requestParams.setOs(sdkConfig.getBoolean(StringKeys.get(""), false) ? StringKeys.get("") : StringKeys.get(""));
            requestParams.setJsonPayload(
                    StringKeys.get("").equals(sdkConfig.getValue(StringKeys.get(""))) ? StringKeys.get("") : StringKeys.get("").equals(sdkConfig.getValue(StringKeys.get(""))) ? StringKeys.get("") : StringKeys.get(""));
            requestParams.setAppId(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setZone(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setBizType(AppInfoUtil.getAppName(this.context));
            requestParams.setCacheKey(AppInfoUtil.getPackageVersion(this.context));
            requestParams.setFilter(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setGroup(DeviceInfo.getActiveNetworkExtraInfo(this.context));
            requestParams.setHostAddress(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setDeviceId(StringKeys.get(""));
            requestParams.setErrorCode(StringKeys.get(""));
            requestParams.setFingerprint(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setGateway(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setCarrier(sdkConfig.getBoolean(StringKeys.get(""), false) ? StringKeys.get("") : StringKeys.get(""));
            long currentTimeMillis = System.currentTimeMillis();
            requestParams.setHostName(DateUtils2.formatTime(currentTimeMillis));
            requestParams.setImsi((currentTimeMillis - sdkConfig.getLastTime(StringKeys.get(""))) + "");
            requestParams.setKeyAlias(sdkConfig.getString(StringKeys.get(""), ""));
            sdkConfig.putString(StringKeys.get(""),"");
            requestParams.setLocale(sdkConfig.getString(StringKeys.get(""), ""));
            sdkConfig.putString(StringKeys.get(""),"");
            requestParams.setModel(sdkConfig.getString(StringKeys.get(""), ""));
            sdkConfig.putString(StringKeys.get(""),"");
            requestParams.setNonce(sdkConfig.getLong(StringKeys.get(""), 0L) + "");
            requestParams.setQualifier(sdkConfig.getString(StringKeys.get(""), ""));
            if(sdkConfig.getInt(StringKeys.get(""),0)==0){
                requestParams.setReleaseVersion(DeviceInfo.getNetworkType(this.context) + "");
            }else {
                requestParams.setReleaseVersion(sdkConfig.getInt(StringKeys.get(""),0) + "");
            }
            requestParams.setSessionId(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setToken(DeviceInfo.getBrand());
            requestParams.setUserAgent(DeviceInfo.getModel());
            requestParams.setVersionCode(DeviceInfo.getSystemVersion());
            requestParams.setWifiMac(sdkConfig.getValue(StringKeys.get("")));
            requestParams.setExtraInfo(extraInfo);
            requestParams.setAuthToken(TokenManager.isEnabled() ? StringKeys.get("") : StringKeys.get(""));
            requestParams.setBundleId(sdkConfig.getString(StringKeys.get(""), StringKeys.get("")));
            requestParams.setImsi((System.currentTimeMillis() - sdkConfig.getLong(StringKeys.get(""), 0L)) + "");
            JSONArray jsonArray = null;
            if (th != null) {
                jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                StringBuffer stringBuffer = new StringBuffer();
                for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                    stringBuffer.append("\n").append(stackTraceElement.toString());
                }
                jsonObject.put(StringKeys.get(""), th.toString());
                jsonObject.put(StringKeys.get(""), stringBuffer.toString());
                jsonArray.put(jsonObject);
            }
            if (RequestParams.recentErrors.size() > 0) {
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                Iterator<Throwable> it = RequestParams.recentErrors.iterator();
                while (it.hasNext()) {
                    Throwable next = it.next();
                    StringBuffer stringBuffer2 = new StringBuffer();
                    JSONObject jsonObject2 = new JSONObject();
                    for (StackTraceElement stackTraceElement2 : next.getStackTrace()) {
                        stringBuffer2.append("\n").append(stackTraceElement2.toString());
                    }
                    jsonObject2.put(StringKeys.get(""), next.toString());
                    jsonObject2.put(StringKeys.get(""), stringBuffer2.toString());
                    jsonArray.put(jsonObject2);
                }
                RequestParams.recentErrors.clear();
            }
            if (jsonArray != null && jsonArray.length() > 0) {
                requestParams.setParamList(jsonArray);
            }
            requestParams.setDataVersion(SharedPrefs.getString2(StringKeys.get(""),""));
            requestParams.setEventName(CarrierInfo.getInstance(this.context).getOperatorCode());
            LogUtil.error(StringKeys.get(""), StringKeys.get("") + requestParams.toJson());
            init(this.context, requestParams.toJson(), sdkConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Context context, final JSONObject jsonObject, SdkSettings sdkConfig) {
        this.sdkConfig = sdkConfig;
        this.context = context;

        TaskRunner.execute(new TaskRunner.Task2() {
            @Override
            public void runTask() {
                postLog(jsonObject);
            }
        });

    }

}
