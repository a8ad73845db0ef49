package app.cache.prefs3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;

public class CachedPreferences implements SharedPreferences {

	public static final Executor executor = Executors.newSingleThreadExecutor();
	public static final HashMap<String, WeakReference<SharedPreferences>> instances = new HashMap<>(5);

	// values written but not yet persisted; the instance itself marks a removed key
	public final ConcurrentHashMap<String, Entry> cache = new ConcurrentHashMap<>(10);
	// set after a clear(): only the cache counts until the delegate is written
	public final AtomicBoolean bypassDelegate = new AtomicBoolean(false);
	public final Object lock = new Object();

	public final Context context;
	public final String name;
	public final SharedPreferences delegate;

	public CachedPreferences(Context context, String name, int mode) {
		final Context appContext = context.getApplicationContext();
		this.context = appContext != null ? appContext : context;
		this.name = name;
		this.delegate = this.context.getSharedPreferences(name, mode);
	}

	public static SharedPreferences getInstance(Context context, String name) {
		return getInstance(context, name, Context.MODE_PRIVATE);
	}

	public static SharedPreferences getInstance(Context context, String name, int mode) {
		if (context == null || TextUtils.isEmpty(name))
			new IllegalArgumentException(StringKeys.resolve(""));
		final Context appContext = context.getApplicationContext();
		context = appContext != null ? appContext : context;
		SharedPreferences result = null;
		synchronized (instances) {
			final WeakReference<SharedPreferences> reference = instances.get(name);
			if (reference != null) result = reference.get();
			if (result == null) {
				result = new CachedPreferences(context, name, mode);
				instances.put(name, new WeakReference<>(result));
			}
		}
		return result;
	}

	@Override public boolean contains(String key) {
		final boolean cached = cache.containsKey(key);
		if (cached && peekValue(key) == CachedPreferences.this) return false;
		return bypassDelegate.get() ? cached: cached || delegate.contains(key);
	}

	@Override public Editor edit() {
		return new PendingEditor();
	}

	@Override public Map<String, ?> getAll() {
		if (bypassDelegate.get()) {
			final Map<String, Object> cachedOnly = snapshot();
			cachedOnly.values().removeAll(Collections.singleton(CachedPreferences.this));
			return cachedOnly;
		}
		final ConcurrentHashMap<String, Object> result = new ConcurrentHashMap<>(delegate.getAll());
		result.putAll(snapshot());
		result.values().removeAll(Collections.singleton(CachedPreferences.this));
		return result;
	}

	@Override public boolean getBoolean(String key, boolean defValue) {
		final Boolean cached = getCachedValue(key, defValue);
		return cached != null ? cached: delegate.getBoolean(key, defValue);
	}

	@Override public float getFloat(String key, float defValue) {
		final Float cached = getCachedValue(key, defValue);
		return cached != null ? cached: delegate.getFloat(key, defValue);
	}

	@Override public int getInt(String key, int defValue) {
		final Integer cached = getCachedValue(key, defValue);
		return cached != null ? cached: delegate.getInt(key, defValue);
	}

	@Override public long getLong(String key, long defValue) {
		final Long cached = getCachedValue(key, defValue);
		return cached != null ? cached: delegate.getLong(key, defValue);
	}

	@Nullable @Override public String getString(String key, @Nullable String defValue) {
		final String cached = getCachedValue(key, defValue);
		if (cached == null && (bypassDelegate.get() || peekValue(key) == CachedPreferences.this)) return defValue;
		return cached == null ? delegate.getString(key, defValue): cached;
	}

	@Nullable @Override public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
		final Set<String> cached = getCachedValue(key, defValues);
		if (cached == null && (bypassDelegate.get() || peekValue(key) == CachedPreferences.this)) return defValues;
		return cached == null ? delegate.getStringSet(key, defValues): cached;
	}

	@Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		delegate.registerOnSharedPreferenceChangeListener(listener);
	}

	@Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		delegate.unregisterOnSharedPreferenceChangeListener(listener);
	}

	public final synchronized Map<String, Object> snapshot() {
		final ConcurrentHashMap<String, Object> result = new ConcurrentHashMap<>(cache.size());
		for (Map.Entry<String, Entry> next: cache.entrySet()) result.put(next.getKey(), next.getValue().value);
		return result;
	}

	@SuppressWarnings("unchecked") public final <T> T getCachedValue(String key, T defaultValue) {
		final Object cached = peekValue(key);
		if ((CachedPreferences.this).equals(cached)) return defaultValue;
		if (bypassDelegate.get()) return (T) (cached != null ? cached: defaultValue);
		return (T) cached;
	}

	public final synchronized Object peekValue(String key) {
		if (!cache.containsKey(key)) return null;
		final Entry entry = cache.get(key);
		return entry != null ? entry.value: null;
	}

	public final synchronized void release(String key) {
		if (cache.containsKey(key)) {
			if (cache.get(key).version <= 1) cache.remove(key);
			else {
				final Entry fetch = cache.get(key);
				cache.put(key, new Entry(--fetch.version, fetch.value));
			}
		}
	}

	public final synchronized void clearCache() {
		if (!cache.isEmpty()) cache.clear();
	}

	public final synchronized void storeValue(String key, Object value) {
		if (cache.containsKey(key)) {
			final Entry fetch = cache.get(key);
			cache.put(key, new Entry(++fetch.version, value));
		} else cache.put(key, new Entry(1, value));
	}

	public static class Entry {

		public int version = 0;
		public Object value;

		public Entry(int version, Object value) {
			this.version = version;
			this.value = value;
		}

	}

	public final class PendingEditor implements Editor {

		public final Map<String, Object> pending = new HashMap<>();

		public Editor delegateEditor = null;
		public boolean cleared = false;

		public PendingEditor() {
			this.delegateEditor = delegate.edit();
		}

		public final void updateCache(Map<String, Object> pending) {
			synchronized (lock) {
				if (cleared) {
					clearCache();
					cleared = false;
					bypassDelegate.set(true);
				}
				for (Map.Entry<String, Object> entry: pending.entrySet()) {
					final String key = entry.getKey();
					final Object value = entry.getValue();
					if (value == CachedPreferences.this || value == null) storeValue(key, CachedPreferences.this);
					else storeValue(key, value);
				}
			}
		}

		@Override public synchronized Editor clear() {
			cleared = true;
			pending.clear();
			delegateEditor.clear();
			return PendingEditor.this;
		}

		@Override public synchronized boolean commit() {
			Map<String, Object> snapshot = new HashMap<>(pending);
			updateCache(snapshot);
			pending.clear();
			final boolean result = delegateEditor.commit();
			cleared = false;
			bypassDelegate.set(false);
			for (String key: snapshot.keySet()) release(key);
			return result;
		}

		@Override public synchronized void apply() {
			Map<String, Object> snapshot = new HashMap<>(pending);
			updateCache(snapshot);
			pending.clear();

			final Runnable runnable = new Runnable() {
				@Override public void run() {
					bypassDelegate.set(false);
					for (Map.Entry<String, Object> next: snapshot.entrySet()) {
						final String key = next.getKey();
						final Object value = peekValue(key);
						if (value == null) continue;
						if (value instanceof String) delegateEditor.putString(key, (String) value);
						else if (value instanceof Integer) delegateEditor.putInt(key, (Integer) value);
						else if (value instanceof Boolean) delegateEditor.putBoolean(key, (Boolean) value);
						else if (value instanceof Float) delegateEditor.putFloat(key, (Float) value);
						else if (value instanceof Long) delegateEditor.putLong(key, (Long) value);
						else if (value instanceof Set) //noinspection unchecked
							delegateEditor.putStringSet(key, (Set<String>) value);
						else if (value instanceof CachedPreferences)
							delegateEditor.remove(key);
						release(key);
					}
					delegateEditor.commit();
				}
			};
			executor.execute(runnable);
		}

		@Override public synchronized Editor putBoolean(String key, boolean value) {
			pending.put(key, value);
			delegateEditor.putBoolean(key, value);
			return PendingEditor.this;
		}

		@Override public synchronized Editor putFloat(String key, float value) {
			pending.put(key, value);
			delegateEditor.putFloat(key, value);
			return PendingEditor.this;
		}

		@Override public synchronized Editor putInt(String key, int value) {
			pending.put(key, value);
			delegateEditor.putInt(key, value);
			return PendingEditor.this;
		}

		@Override public synchronized Editor putLong(String key, long value) {
			pending.put(key, value);
			delegateEditor.putLong(key, value);
			return PendingEditor.this;
		}

		@Override public synchronized Editor putString(String key, @Nullable String value) {
			pending.put(key, value);
			delegateEditor.putString(key, value);
			return PendingEditor.this;
		}

		@Override public synchronized Editor putStringSet(String key, @Nullable Set<String> values) {
			pending.put(key, values);
			delegateEditor.putStringSet(key, values);
			return PendingEditor.this;
		}

		@Override public synchronized Editor remove(String key) {
			if (pending.containsKey(key)) pending.remove(key);
			else pending.put(key, CachedPreferences.this);
			delegateEditor.remove(key);
			return PendingEditor.this;
		}

	}

}
