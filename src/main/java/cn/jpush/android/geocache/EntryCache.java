package cn.jpush.android.geocache;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.ad.IoUtils2;
import cn.jpush.android.ad.FileUtils;
import cn.jpush.android.model.CacheEntry;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.version.BuildInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public class EntryCache {
	public static EntryCache instance;
	public static int MAX_COUNT = 200;

	public int capacity = 100;
	public Context appContext;

	public volatile LinkedHashMap<String, CacheEntry> entries;

	public volatile LinkedHashMap<String, CacheEntry> urgentEntries;

	public CacheListener listener;

	public interface CacheListener {
		void onAdded(CacheEntry entry);

		void onUpdated(CacheEntry old, CacheEntry now);

		void onDeleted(CacheEntry entry);

		void onEmptyChanged(boolean isEmpty);
	}


	/**
	 * 构造
	 */
	public static CacheEntry toCacheEntry(PushPayload payload) {
		CacheEntry entry = new CacheEntry();
		entry.id = payload.packName;
		entry.deliverTime = payload.deliverTime;
		entry.traceId = payload.traceId;
		entry.isSilent = payload.isSilent;
		entry.expireTime = payload.expireTime;
		entry.longitude = payload.widthDp;
		entry.latitude = payload.heightDp;
		entry.adSlot= payload.adSlot;
		return entry;
	}


	public static EntryCache getInstance() {
		if (instance == null) {
			synchronized (EntryCache.class) {
				if (instance == null) {
					instance = new EntryCache();
				}
			}
		}

		return instance;
	}


	private LinkedHashMap<String, CacheEntry> loadFromFile(Context appContext, int cacheType) {
		if (appContext == null) {
			Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return null;
		}

		LinkedHashMap<String, CacheEntry> loadedEntries = new LinkedHashMap<String, CacheEntry>();
		FileInputStream fis = null;
		try {
			File file = FileUtils.getFilesDirFile(appContext, StringDecoder2.decode(cacheType == 2 ? "" : ""));

			if (file.exists()) {
				fis = new FileInputStream(file);

				byte[] bytes = IoUtils2.readBytes(fis);

				String content = new String(bytes);
				JSONObject contentObject = new JSONObject(content);

				Iterator<String> iterator = contentObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					JSONObject cellObject = contentObject.getJSONObject(key);
					CacheEntry entry = CacheEntry.fromStoredJson(appContext, cellObject);
					if (entry != null) {
						loadedEntries.put(entry.id, entry);
					}
				}
			}
		} catch (Throwable t) {
			Logger.w(StringDecoder2.decode(""),
					StringDecoder2.decode("") + t.getMessage());
		} finally {
			IoUtils2.closeQuietly(fis);
		}

		return loadedEntries;
	}

	private void loadAll(Context appContext) {
		boolean doSaveEntries = false;
		boolean doSaveUrgentEntries = false;
		try {
			File filesFile = FileUtils.getFilesDirFile(appContext, StringDecoder2.decode(""));
			if (filesFile != null && filesFile.exists()) {
				urgentEntries = loadFromFile(appContext, 2);
			}

			File file = FileUtils.getFilesDirFile(appContext, StringDecoder2.decode(""));

			// 判断新的缓存文件是否存在
			if (file == null || !file.exists()) {
				int verCode = Sp.get(appContext, Key.PushVerCode());

				if (verCode >= 318 && verCode <= 330) {    // 该版本使用FileUtils将对象序列化后存放
					File oldFile = FileUtils.getFilesDirFile(appContext, StringDecoder2.decode(""));
					LinkedHashMap<String, PushPayload> object = (LinkedHashMap<String, PushPayload>) FileUtils.readObjectFile(oldFile);

					if (object == null || object.isEmpty()) {
						doSaveEntries = false;
					} else {
						Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + object);

						LinkedHashMap<String, CacheEntry> oldEntries = new LinkedHashMap<String, CacheEntry>();
						Set<Map.Entry<String, PushPayload>> payloadSet = object.entrySet();
						for (Map.Entry<String, PushPayload> payloadEntry : payloadSet) {
							PushPayload value = payloadEntry.getValue();
							oldEntries.put(payloadEntry.getKey(), toCacheEntry(value));
						}

						if (oldEntries.isEmpty()) {
							doSaveEntries = false;
						} else {
							doSaveEntries = true;
							entries = oldEntries;
						}

					}
				} else if (verCode > 330 && verCode < 350) {
					File oldFile = FileUtils.getFilesDirFile(appContext, StringDecoder2.decode(""));
					entries = (LinkedHashMap<String, CacheEntry>) FileUtils.readObjectFile(oldFile);
					if (entries == null || entries.isEmpty()) {
						doSaveEntries = false;
					} else {
						doSaveEntries = true;
					}
				}

			} else {
				entries = loadFromFile(appContext, 1);
				doSaveEntries = false;
			}

			int ver_target = BuildInfo.versionCode;
			Sp.set(appContext, Key.PushVerCode().set(ver_target));

		} catch (Throwable t) {
			Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
		}


		if (urgentEntries == null) {
			urgentEntries = new LinkedHashMap<String, CacheEntry>();
		}

		if (entries == null) {
			entries = new LinkedHashMap<String, CacheEntry>();
		} else {
			Set<Map.Entry<String, CacheEntry>> cacheSet = entries.entrySet();
			Iterator<Map.Entry<String, CacheEntry>> iterator = cacheSet.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, CacheEntry> entry = iterator.next();
				CacheEntry value = entry.getValue();
				if (value != null && value.cacheType == 2) {
					Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + value.id + StringDecoder2.decode(""));
					urgentEntries.put(value.id, value);
					iterator.remove();
					doSaveUrgentEntries = true;
				}
			}
		}

		boolean removedUrgentExpired = removeExpired(2);
		boolean removedNormalExpired = removeExpired(1);

		if (doSaveEntries || removedNormalExpired) {
			saveToFile(1);
		}

		if (doSaveUrgentEntries || removedUrgentExpired) {
			saveToFile(2);
		}

		Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + entries.size() + StringDecoder2.decode("") + urgentEntries.size());
	}

	private boolean removeExpired(int cacheType) {
		boolean isChanged = false;

		LinkedHashMap<String, CacheEntry> cache = null;
		if (cacheType == 2) {
			cache = urgentEntries;
		} else {
			cache = entries;
		}

		if(cache != null && !cache.isEmpty()){
			Set<Map.Entry<String, CacheEntry>> set = cache.entrySet();
			Iterator<Map.Entry<String, CacheEntry>> iteratorItem = set.iterator();
			while (iteratorItem.hasNext()) {
				Map.Entry<String, CacheEntry> entryItem = iteratorItem.next();
				CacheEntry entry = entryItem.getValue();
				if(entry != null && entry.expireTime * 1000L <= System.currentTimeMillis()){
					isChanged = true;
					Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + entry.id + StringDecoder2.decode(""));
					iteratorItem.remove();
				}
			}
		}

		return isChanged;
	}


	private void saveToFile(int cacheType) {
       	if(cacheType == 0){
       		saveToFile(2);
       		saveToFile(1);
       		return;
        }

        String filename = "";
        String tag = "";
		String msg = "";
        LinkedHashMap<String, CacheEntry> cache = null;
        if (cacheType == 2) {
            filename = StringDecoder2.decode("");
			tag = StringDecoder2.decode("");
			msg = "";
            cache = urgentEntries;
        } else {
            filename = StringDecoder2.decode("");
			tag = StringDecoder2.decode("");
			msg = "";
            cache = entries;
        }

		Logger.dd(tag, StringDecoder2.decode(msg));

		if(cache == null){
			return;
		}

		try {
			File file = FileUtils.getFilesDirFile(appContext, filename);

			JSONObject outerJsonObject = new JSONObject();
			Set<Map.Entry<String, CacheEntry>> set = cache.entrySet();
			for (Map.Entry<String, CacheEntry> entry : set) {
				String key = entry.getKey();
				CacheEntry value = entry.getValue();
				JSONObject innerJSONObject = value.toJson();
				outerJsonObject.put(key, innerJSONObject);
			}

			FileUtils.writeTextFile(file.getAbsolutePath(), outerJsonObject.toString());
		} catch (Throwable t) {
			Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
		}
	}


	private boolean isValid(CacheEntry entry) {
		boolean valid = entry != null && !TextUtils.isEmpty(entry.id) && entry.deliverTime != -1
				&& !(entry.latitude < -90) && !(entry.latitude > 90)
				&& !(entry.longitude < -180) && !(entry.longitude > 180);

		if (!valid) {
			Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
		}

		return valid;
	}

	public void setCapacity(int capacity) {
		PushPrefs.saveNotifyId(appContext, capacity);
		this.capacity = capacity;
		trimToCapacity(capacity);
	}

	public synchronized void initialize(Context context) {
		if (context == null) {
			return;
		}

		appContext = context.getApplicationContext();

		capacity = PushPrefs.getIntWithFallback(context, 10);

		loadAll(context);

		trimToCapacity(capacity);
	}


	private LinkedHashMap<String, CacheEntry> getEntries(int cacheType) {
		LinkedHashMap<String, CacheEntry> currCacheEntries = null;
		if (cacheType == 2) {
			currCacheEntries = urgentEntries;
		} else {
			currCacheEntries = entries;
		}

		return currCacheEntries;
	}

	private void trimToCapacity(int capacity) {
		int size = entries.size();

		if (size <= capacity) {
			return;
		}

		Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + size + StringDecoder2.decode("") + capacity + StringDecoder2.decode(""));

		// 遍历副本，delete() 会修改 entries
		Iterator<CacheEntry> i = new ArrayList<CacheEntry>(entries.values()).iterator();
		while (i.hasNext() && size > capacity) {
			CacheEntry entry = i.next();
			if(entry != null) {
				delete(entry);
			}
			entries.values().remove(entry);
			--size;
		}
	}

	public void delete(CacheEntry entry) {
		if (entry == null || TextUtils.isEmpty(entry.id)) {
			return;
		}

		int cacheType = entry.cacheType;
		String key = entry.id;

		LinkedHashMap<String, CacheEntry> cache = getEntries(cacheType);
		
		Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + cache.size() + StringDecoder2.decode("") + cacheType);

		CacheEntry removed = cache.remove(key);
		if (removed != null) {
			saveAndNotify(cacheType);
			if (listener != null) {
				listener.onDeleted(entry);
			}
		} else {
			Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + entry.id + StringDecoder2.decode(""));
		}
	}
	
	public void setListener(CacheListener listener) {
		this.listener = listener;
	}

	
	public void removeByKey(String key) {
		Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + key);
		
		if (TextUtils.isEmpty(key)) {
			return;
		}
		
		CacheEntry removed_normal = entries.get(key);
		CacheEntry removed_urgent = urgentEntries.get(key);
		
		if (removed_normal != null) {
			delete(removed_normal);
		}
		if (removed_urgent != null) {
			delete(removed_urgent);
		}

		if(removed_normal == null && removed_urgent == null){
			Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode(""));
		}
	}


	public void update(String key,
			JSONObject diff, boolean notifyUpdate) {
		if (TextUtils.isEmpty(key) || diff == null || diff.length() == 0) {
			return;
		}
		int cacheType = 1;
		if (diff.has(StringDecoder2.decode(""))) {
			cacheType = diff.optInt(StringDecoder2.decode(""), 1);
		} else {
			updateEntry(key, diff, 1, notifyUpdate);
			cacheType = 2;
		}

		updateEntry(key, diff, cacheType, notifyUpdate);
	}

	private void updateEntry(String key, JSONObject diff, int cacheType, boolean notifyUpdate){
		LinkedHashMap<String, CacheEntry> cacheEntries = getEntries(cacheType);
		Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + cacheEntries.size() + StringDecoder2.decode("") + cacheType);

		CacheEntry entry = cacheEntries.get(key);
		if (entry == null) {
			Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}

		entry.applyUpdate(diff);

		if (entry.expireTime * 1000L <= System.currentTimeMillis()) {
			cacheEntries.remove(key);
			delete(entry);
		} else {
			if(notifyUpdate) {
				if (listener != null) {
					listener.onUpdated(entry, entry);
				}
			}
		}

		saveAndNotify(cacheType);
	}

	public void replaceAll(JSONArray array) {
		if (array == null) return;
		
		LinkedHashMap<String, CacheEntry> replace = new LinkedHashMap<String, CacheEntry>();
		try {
			int count = array.length() > MAX_COUNT ? MAX_COUNT : array.length();
			for (int i = 0; i < count; ++i) {
				CacheEntry entry = CacheEntry.fromJson(array.getJSONObject(i));
				replace.put(entry.id, entry);
			}
		} catch (Throwable t) {
			Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
			return;
		}
		
		urgentEntries = replace;
		saveAndNotify(2);
		
		if (listener != null) {
			listener.onUpdated(null, null);
		}
	}

	public LinkedHashMap<String, CacheEntry> getAll() {

		LinkedHashMap<String, CacheEntry> newHash = new LinkedHashMap<String, CacheEntry>();

		newHash.putAll(urgentEntries);
		newHash.putAll(entries);

		return newHash;
	}

	public void add(CacheEntry entry) {
		if (!isValid(entry)) {
			return;
		}

		int cacheType = entry.cacheType;
		LinkedHashMap<String, CacheEntry> cache = getEntries(cacheType);

		Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + cache.size() + StringDecoder2.decode("") + cacheType);

		CacheEntry old = cache.get(entry.id);
		if (old == null) {
			if(cacheType == 2 && cache.size() >= MAX_COUNT){
				Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + MAX_COUNT + StringDecoder2.decode("") + entry.id);
				return;
			}

			// 校验ttl是否有效
			if(entry.expireTime * 1000L <= System.currentTimeMillis()){
				Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + entry.id + StringDecoder2.decode(""));
				return;
			}

			trimToCapacity(capacity - 1);
			
			cache.put(entry.id, entry);
			if (listener != null) {
				listener.onAdded(entry);
			}
		} else {
			// 校验ttl是否有效
			if(entry.expireTime * 1000L <= System.currentTimeMillis()){
				cache.remove(entry.id);
				delete(old);
			}else {
				entry.mergeFrom(old);
				cache.put(entry.id, entry);

				if (listener != null) {
					listener.onUpdated(old, entry);
				}
			}
		}

		saveAndNotify(cacheType);
	}

	private void saveAndNotify(int cacheType) {
		saveToFile(cacheType);
		
		if (listener != null) {
			listener.onEmptyChanged(entries.isEmpty() && urgentEntries.isEmpty());
		}
	}


	public int size() {
		return entries.size() + urgentEntries.size();
	}
  
}
