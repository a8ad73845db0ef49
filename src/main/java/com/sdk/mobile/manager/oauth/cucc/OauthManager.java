package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.analytics.Analytics;
import com.sdk.base.api.CallBack;
import com.sdk.base.framework.bean.DataInfo;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.store.CacheStore;
import com.sdk.net.HttpMethod;
import com.sdk.request.ApiClient;
import com.sdk.request.RequestListener2;
import com.sdk.request2.AuthCallbackHandler;
import com.sdk.request2.RequestManager2;
import com.sdk.request2.ResultForwarder;
import com.sdk.task.HttpRequestTask;
import com.sdk.util.LogUtils;

import app.ads.util.StringDecoder2;

public class OauthManager extends SDKManager {

	public volatile static OauthManager manager;
	public Context mContext;

	public OauthManager(Context mContext) {
		this.mContext = mContext;
	}

	public static OauthManager getInstance(Context context) {
		if (manager == null) {
			synchronized(OauthManager.class) {
				if(manager == null) {
					manager = new OauthManager(context);
				}
			}
		}
		return manager;
	}

	/**
	 * 获取授权code
	 */
	public <T> void getAuthoriseCode(final int timeout, final CallBack<T> callBack) {
		RequestManager2 requestm2 = new RequestManager2(mContext, timeout, callBack);
		requestm2.loadData(1);
	}


	/**
	 * 获取手机号
	 */
	public <T> void getMobileForCode(final String authoriseCode, final int timeout, final CallBack<T> callBack) {
		if (LogUtils.isEmpty(authoriseCode)) {
			SDKManager.toFailed(callBack, 101001, StringDecoder2.decode(""));
			return;
		}
		RequestManager2 requestm2 = new RequestManager2(mContext, timeout, callBack);

		LogUtils.logInfo(CacheStore.TAG, StringDecoder2.decode(""), CacheStore.logEnabled);
		Analytics.track(requestm2.context, StringDecoder2.decode(""));
		ApiClient client = new HttpRequestTask<T>(requestm2.context, new ResultForwarder(requestm2));

		// no second value is supplied, so the first branch is always taken
		if (LogUtils.isEmpty(null)) {
			DataInfo info = new DataInfo();
			info.putData(StringDecoder2.decode(""), authoriseCode);
			requestm2.requestHandle = client.sendRequest(client.sign, StringDecoder2.decode(""), info,
					new RequestListener2(client), 0, HttpMethod.Type.POST);

		}else {
			DataInfo info = new DataInfo();
			info.putData(StringDecoder2.decode(""), authoriseCode);
			info.putData(StringDecoder2.decode(""), null);
			requestm2.requestHandle = client.sendRequest(client.sign, StringDecoder2.decode(""), info,
					new RequestListener2(client), 0, HttpMethod.Type.POST);
		}
	}

	/**
	 * 获取手机号
	 */
	public <T> void getMobileForCode(final String token, final String authoriseCode, final int timeout, final CallBack<T> callBack) {
		if (LogUtils.isEmpty(token)) {
			SDKManager.toFailed(callBack, 101001, StringDecoder2.decode(""));
			return;
		}
		if (LogUtils.isEmpty(authoriseCode)) {
			SDKManager.toFailed(callBack, 101002, StringDecoder2.decode(""));
			return;
		}
		RequestManager2 requestm2 = new RequestManager2(mContext, timeout, callBack);

		LogUtils.logInfo(CacheStore.TAG, StringDecoder2.decode(""), CacheStore.logEnabled);
		Analytics.track(requestm2.context, StringDecoder2.decode(""));
		ApiClient client = new HttpRequestTask<T>(requestm2.context, new AuthCallbackHandler(requestm2));

		if (LogUtils.isEmpty(authoriseCode)) {
			DataInfo info = new DataInfo();
			info.putData(StringDecoder2.decode(""), token);
			requestm2.requestHandle = client.sendRequest(client.sign, StringDecoder2.decode(""), info,
					new RequestListener2(client), 0, HttpMethod.Type.POST);

		}else {
			DataInfo info = new DataInfo();
			info.putData(StringDecoder2.decode(""), token);
			info.putData(StringDecoder2.decode(""), authoriseCode);
			requestm2.requestHandle = client.sendRequest(client.sign, StringDecoder2.decode(""), info,
					new RequestListener2(client), 0, HttpMethod.Type.POST);

		}
	}
}
