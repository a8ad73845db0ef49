package cn.jiguang.cd;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.util.StringKeys;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.log2.d;
import cn.jiguang.config2.b;
import cn.jiguang.internal.JConstants;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class a {
	public static String c = StringKeys.decode("");
	public static String d_3 = StringKeys.decode("");
	public static String e = StringKeys.decode("");
	public static String f = StringKeys.decode("");
	public static String g = StringKeys.decode("");
	public static String h = StringKeys.decode("");
	public static String i = StringKeys.decode("");
	public static String j = StringKeys.decode("");
	public static long k = 72L * 60 * 60 * 1000;
	public static long b_3;// 记录上次插入的时间
	public static Bundle a_10;

	private a() {
	}

	public static final class a_2 {
		public static final a a = new a();

		public static a a() {
			return a;
		}
	}

	public void a(final Context context) {
		cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), new cn.jiguang.cf.Task2() {
			@Override
			public void execute() {
				try {
					if (null == context) {
						d.c(cn.jiguang.cd.a.b(), StringKeys.decode(""));
						return;
					}

					boolean flush = cn.jiguang.cd.a.a(a.this, context);
					if (!flush) {
						d.c(cn.jiguang.cd.a.b(), StringKeys.decode(""));
						return;
					} else {
						d.c(cn.jiguang.cd.a.b(), StringKeys.decode(""));
					}

					JSONObject vEvents = (JSONObject) JCoreManager.onEvent(context, StringKeys.decode(""), 42, null, null, cn.jiguang.cd.a.d());
					if (null == vEvents)
						vEvents = new JSONObject();

					JSONArray events = vEvents.optJSONArray(cn.jiguang.cd.a.e());
					if (null == events)
						events = new JSONArray();

					if (null == events || events.length() == 0) {
						d.c(cn.jiguang.cd.a.b(), StringKeys.decode(""));
						return;
					}

					ArrayList batches = cn.jiguang.cd.a.a(events);

					if (null != batches && !batches.isEmpty()) {
						int batchId = 0;
						int totalBatches = batches.size();

						for (Iterator iterator = batches.iterator(); iterator.hasNext();) {
							JSONArray batch = (JSONArray) iterator.next();
							JSONObject reportContent = new JSONObject();
							reportContent.put(StringKeys.decode(""), ++batchId);
							reportContent.put(StringKeys.decode(""), totalBatches);
							reportContent.put(cn.jiguang.cd.a.e(), batch);
							reportContent.put(StringKeys.decode(""), UUID.randomUUID().toString());
							cn.jiguang.d.a.a(context, reportContent, StringKeys.decode(""));
							JCoreManager.onEvent(context, StringKeys.decode(""), 39, null, null, reportContent);
						}

						b.a(context, new cn.jiguang.g.a[] { cn.jiguang.g.a.F().a(Long.valueOf(System.currentTimeMillis())) });
						context.deleteFile(cn.jiguang.cd.a.d());
					}
				} catch (Throwable e) {
				}
			}
		}, 15000);
	}

	public static ArrayList<JSONArray> b(JSONArray offlineEvents) {
		if ((offlineEvents == null) || (offlineEvents.length() == 0))
			return null;
		try {
			JSONArray temp = new JSONArray();
			ArrayList batches = new ArrayList();
			int tempSize = 0;

			for (int index = 0; index < offlineEvents.length(); index++) {
				JSONObject tmpEvent = offlineEvents.optJSONObject(index);
				if ((null == tmpEvent) || (tmpEvent.length() == 0)) {
					continue;
				}

				int tmpEventSize = tmpEvent.toString().getBytes(StringKeys.decode("")).length;
				tempSize += tmpEventSize;
				// batch size limit is 100K
				if (tempSize > 102400) {
					if (temp.length() > 0) {
						batches.add(temp);
					}

					temp = new JSONArray();
					temp.put(tmpEvent);
					tempSize = tmpEventSize;
				} else {
					temp.put(tmpEvent);
				}
			}
			// orphan
			if (temp.length() > 0) {
				batches.add(temp);
			}

			return batches;
		} catch (UnsupportedEncodingException e) {
			d.i(c, StringKeys.decode("") + e.getMessage());
		} catch (Throwable e) {
			d.i(c, StringKeys.decode("") + e.getMessage());
		}
		return null;
	}

	public void a(Context context, String eventName, String eventType) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString(j, eventName);
			bundle.putString(h, eventType);
			a(context, bundle);
		} catch (Throwable e) {
		}
	}

	@TargetApi(19)
	public void a(final Context context, final Bundle bundle) {
		cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), new Runnable() {
			@Override
			public void run() {
				synchronized (a.class) {
					if (null == context) {
						d.c(a.b(), StringKeys.decode(""));
						return;
					}

					if (null == bundle) {
						d.c(a.b(), StringKeys.decode(""));
						return;
					}

					String eventName = bundle.getString(c());

					d.c(a.b(), StringKeys.decode("") + eventName);
					if (TextUtils.isEmpty(eventName)) {
						d.c(a.b(), StringKeys.decode(""));
						return;
					}

					if (eventName.equals(StringKeys.decode(""))) {
						boolean dumplicate = a(a.this, bundle);
						if (dumplicate) {
							d.c(a.b(), StringKeys.decode(""));
							return;
						}
					}

					d.c(a.b(), StringKeys.decode("") + String.valueOf(bundle));

					try {
						JSONObject vEvents = (JSONObject) JCoreManager.onEvent(context, StringKeys.decode(""), 42, null, null, a.d());
						if (null == vEvents)
							vEvents = new JSONObject();

						JSONArray events = vEvents.optJSONArray(e());
						if (null == events)
							events = new JSONArray();

						JSONObject record;
						boolean plused = false;

						if (null != events && events.length() > 0) {
							for (int index = 0; index < events.length(); index++) {
								record = (JSONObject) events.get(index);
								if (null == record) {
									continue;
								}

								String recordType = record.optString(c());
								if (!TextUtils.isEmpty(recordType) && (recordType.equals(eventName))) {
									if ((StringKeys.decode("").equals(eventName)) && (record.has(f()))) {
										String longData = bundle.getString(f());
										String oldData = record.getString(f());
										d.c(b(), StringKeys.decode("") + longData + StringKeys.decode("") + oldData);
										if ((TextUtils.isEmpty(longData)) || (TextUtils.isEmpty(oldData)) || (!(oldData.equals(longData)))) {
											continue;
										}

										JSONObject newRecord = a(a.this, context, record, bundle);
										events.remove(index);
										events.put(newRecord);
										plused = true;
										break;
									}

									JSONObject newRecord = a(a.this, context, record, bundle);
									events.remove(index);
									events.put(newRecord);
									plused = true;
									break;
								}
							}
						}

						if (!(plused)) {
							JSONObject newRecord = a(a.this, context, null, bundle);
							events.put(newRecord);
						}

						vEvents.put(e(), events);
						d.c(b(), StringKeys.decode("") + vEvents);
						JCoreManager.onEvent(context, StringKeys.decode(""), 41, null, null, a.d(), vEvents);
					} catch (Throwable e) {
					}
				}
			}
		});
	}

	public void a(int status) {
		a(JConstants.mApplicationContext, status + "", StringKeys.decode(""));
	}

	public void b(int status) {
		a(JConstants.mApplicationContext, status + "", StringKeys.decode(""));
	}

	private JSONObject a(Context context, JSONObject record, Bundle bundle) {
		try {
			if (null == record)
				record = new JSONObject();
			if (TextUtils.isEmpty(bundle.getString(j)))
				return record;

			// timestamp
			long currentTs = System.currentTimeMillis();

			// timestamps
			int vCounts;
			if (record.has(f)) {
				JSONArray jTs = record.optJSONArray(f);
				vCounts = jTs.length();

				if (vCounts <= 1) {
					// first item is firstTs, second item is lastTs
					jTs.put(currentTs / 1000L);
				} else if (vCounts > 1) {
					jTs.put(1, currentTs / 1000L);
				}
			} else {
				JSONArray jTs = new JSONArray();
				jTs.put(currentTs / 1000L);
				b.a(context, new cn.jiguang.g.a[] { cn.jiguang.g.a.F().a(Long.valueOf(currentTs)) });
				record.put(f, jTs);
			}

			// counters
			String eventName = bundle.getString(j);
			if (record.has(g)) {
				String countJsonString = record.optString(g);
				String[] oldCounts = countJsonString.split(StringKeys.decode(""));
				boolean counted = false;

				StringBuilder newCountJsonString = new StringBuilder();

				for (int index = 0; index < oldCounts.length; index++) {
					String[] tmpCounter = oldCounts[index].split(StringKeys.decode(""));
					String tmpKey = tmpCounter[0];
					int tmpCount = Integer.valueOf(tmpCounter[1]).intValue();

					newCountJsonString.append(tmpKey);
					newCountJsonString.append(StringKeys.decode(""));

					if (eventName.equals(tmpKey)) {
						newCountJsonString.append(++tmpCount);
						counted = true;
					} else {
						newCountJsonString.append(tmpCount);
					}

					if (index != oldCounts.length - 1) {
						newCountJsonString.append(StringKeys.decode(""));
					}
				}

				if (!(counted)) {
					newCountJsonString.append(StringKeys.decode(""));
					newCountJsonString.append(eventName);
					newCountJsonString.append(StringKeys.decode(""));
				}

				record.put(g, newCountJsonString.toString());
			} else {
				record.put(g, eventName + StringKeys.decode(""));
			}

			record.put(h, bundle.getString(h));
			JSONObject data = new JSONObject(bundle.getString(i));
			record.put(i, data);
		} catch (Throwable e) {
		}
		return record;
	}

	public static JSONObject a(a reporter, Context context, JSONObject record, Bundle bundle) {
		return reporter.a(context, record, bundle);
	}

	public static boolean a(a reporter, Context context) {
		return reporter.b(context);
	}

	public static boolean a(a reporter, Bundle bundle) {
		return reporter.a(bundle);
	}

	// 是否是连续的多条数据
	private boolean a(Bundle bundle) {
		try {
			Bundle cloneBundle = new Bundle();
			cloneBundle.putString(i, bundle.getString(i));
			cloneBundle.putString(h, bundle.getString(h));
			cloneBundle.putString(j, bundle.getString(j));

			if (a_10 == null) {
				a_10 = cloneBundle;
				b_3 = System.currentTimeMillis();
				return false;
			}

			long nowTime = System.currentTimeMillis();

			if (a(a_10, cloneBundle)) {
				if (Math.abs(nowTime - b_3) < 300L) {
					return true;
				}
			}

			b_3 = nowTime;
			a_10 = cloneBundle;
		} catch (Throwable e) {
		}
		return false;
	}

	private boolean a(Bundle first, Bundle second) {
		try {
			if (first.size() != second.size()) {
				return false;
			}
			Set keysA = new HashSet(first.keySet());
			keysA.addAll(second.keySet());
			for (String key : (Set<String>) keysA) {

				if ((!(first.containsKey(key))) || (!(second.containsKey(key)))) {
					return false;
				}
				Object va = first.get(key);
				Object vb = second.get(key);
				if ((va instanceof Bundle) && (vb instanceof Bundle)) {
					if (!(a((Bundle) va, (Bundle) vb))) {
						return false;
					}
				}
				if (va == null) {
					if (vb != null) {
						return false;
					}
				} else if (!(va.equals(vb))) {
					return false;
				}
			}

			return true;
		} catch (Throwable e) {
		}
		return false;
	}

	public static ArrayList a(JSONArray events) {
		return b(events);
	}

	private boolean b(Context context) {
		long lastTs = b.a(context, cn.jiguang.g.a.F()).longValue();
		long currentTs = System.currentTimeMillis();
		long deviation = Math.abs(currentTs - lastTs);
		boolean expired = deviation >= k;
		return expired;
	}

	public static String b() {
		return c;
	}

	public static String d() {
		return d_3;
	}

	public static String e() {
		return e;
	}

	public static String c() {
		return h;
	}

	public static String f() {
		return i;
	}

	public static a a() {
		return a_2.a();
	}
}
