/*
 * Holds Long values in a shared map under composite keys built from a string, a StringDecoder2
 * separator and an int suffix, so put("a", 3, v) and get("a", 3) address the same entry.
 */
package cn.jiguang.verifysdk.devinfo;

import java.util.HashMap;
import java.util.Map;

import app.shared.util.strings.StringDecoder2;

public class LongCache {

	public static LongCache instance;
	public Map<String, Long> cache = new HashMap<String, Long>();

	public static LongCache getInstance() {
		if (instance == null) {
			instance = new LongCache();
		}
		return instance;
	}

	public Long get(String key,int suffix) {
		// A null map yields 0L, but a missing key in an existing map yields null.
		return cache == null ? 0L : cache.get(key+StringDecoder2.decode("")+suffix);
	}

	public void put(String key,int suffix,Long value) {
		if (cache == null) {
			cache = new HashMap<String, Long>();
		}
		cache.put(key+StringDecoder2.decode("")+suffix, value);
	}
	
	public void remove(String key,int suffix) {
		if (cache == null) {
			cache = new HashMap<String, Long>();
		}
		cache.remove(key+StringDecoder2.decode("")+suffix);
	}

	public boolean contains(String key,int suffix) {
		if (cache == null) {
			cache = new HashMap<String, Long>();
		}
		return cache.containsKey(key+StringDecoder2.decode("")+suffix);
	}

}
