package com.sdk.util;

import android.net.Uri;

import com.sdk.cache.CacheRecord;
import com.sdk.crypto2.UrlCodec;

import java.util.List;

import app.ads.util.StringDecoder2;

public class UriParamStore {

	public static CacheRecord config = null;

	public static CacheRecord getConfig(){
		if(config==null) {
			initConfig();
		}
		return config;
	}
	
	public static void parseCallbackUri(String uri){
		
		if (LogUtils.isNotEmpty(uri)) {
			if(LogUtils.isNotEmpty(UriParamStore.config.tag)){
				return;
			}
			Uri parse = Uri.parse(uri);
			String tag=parse.getQueryParameter(StringDecoder2.decode(""));
			String quryTag=parse.getQueryParameter(StringDecoder2.decode(""));
			if(LogUtils.isNotEmpty(quryTag)){
				tag=Uri.parse(UrlCodec.decode(quryTag)).getQueryParameter(StringDecoder2.decode(""));
			}
			UriParamStore.config.tag = tag;
		}
	}

	public static void addEntry(String entry){
		try {
			List<String> list=config.snapshot.values;
			list.add(entry);
			config.snapshot.values = list;
		}catch (Throwable t){

		}
	}

	public static void initConfig() {
		UriParamStore.config = new CacheRecord();
	}
	
}
