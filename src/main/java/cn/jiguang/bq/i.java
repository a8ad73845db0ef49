package cn.jiguang.bq;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.ReportCallBack;

import java.io.Closeable;
import java.io.File;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.strings.StringDecoder2;

public class i {

	public static i a_10;

	// 连接状态标记
	public final AtomicBoolean b_3 = new AtomicBoolean(false);
	public final Map<cn.jiguang.bo.g, Pair<Integer, cn.jiguang.bt.a>> c = new ConcurrentHashMap<>();
	// 等待响应的请求缓存
	public final Map<cn.jiguang.bo.g, ConcurrentHashMap<Integer, b>> d_3 = new ConcurrentHashMap<>();

	public static synchronized int a(Context context) {
		Integer stored = cn.jiguang.g.b.b(context, cn.jiguang.g.a.R());
		Integer next = ((stored == null ? Integer.valueOf(Math.abs(new SecureRandom().nextInt(10000))) : stored)
				.intValue() + 1) % 10000;
		cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.R().a(next)});
		return next;
	}

	private b a(cn.jiguang.bo.g address, int requestId) {
		// 取出对应的请求 and 移除请求缓存
		if (address != null) {
			ConcurrentHashMap<Integer, b> map = d_3.get(address);
			if (map != null) {
				b request = map.get(requestId);
				map.remove(Integer.valueOf(requestId));
				return request;
			}
		}
		return null;
	}

	// single instance
	public static i a() {
		if (a_10 == null) {
			synchronized (i.class) {
				if (a_10 == null) {
					a_10 = new i();
				}
			}
		}
		return a_10;
	}

	public Map<String, Set<cn.jiguang.bo.g>> f = new HashMap<>();

	private String a(String tag, boolean secure) {
		if (TextUtils.isEmpty(tag)) {
			return secure ? StringDecoder2.decode("") : StringDecoder2.decode("");
		}
		int index = -1;
		switch (tag.hashCode()) {
		case -1245458676:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 7;
			}
			break;
		case -1177318867:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 12;
			}
			break;
		case -1091230153:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 2;
			}
			break;
		case -1051289244:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 9;
			}
			break;
		case -1039745817:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 14;
			}
			break;
		case -820729752:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 8;
			}
			break;
		case -693746763:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 1;
			}
			break;
		case -295020531:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 13;
			}
			break;
		case -31313123:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 0;
			}
			break;
		case 96275:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 5;
			}
			break;
		case 2986591:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 6;
			}
			break;
		case 93223301:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 4;
			}
			break;
		case 907150721:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 11;
			}
			break;
		case 1350272347:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 3;
			}
			break;
		case 1973539834:
			if (tag.equals(StringDecoder2.decode(""))) {
				index = 10;
			}
			break;
		default:
			break;
		}
		switch (index) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			return StringDecoder2.decode("");
		case 7:
		case 8:
		case 9:
			return StringDecoder2.decode("");
		case 10:
		case 11:
		case 12:
			return StringDecoder2.decode("");
		case 13:
			return StringDecoder2.decode("");
		case 14:
			if (secure) {
				return StringDecoder2.decode("");
			}
			break;
		default:
			if (f.containsKey(tag)) {
				return tag;
			} else if (secure) {
				return StringDecoder2.decode("");
			}
			break;
		}
		return StringDecoder2.decode("");
	}

	private void a(Context context, int sessionId, cn.jiguang.bt.a connection, cn.jiguang.bo.g address, b request) {

		byte[] packet = a(context, request.c, request.a, request.f);

		if (packet != null && packet.length != 0) {
			request.i = true; // socket 发送流中

			int sent = connection.a(packet);
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + packet.length + StringDecoder2.decode("") + request + StringDecoder2.decode("") + (connection instanceof cn.jiguang.bt.b) + StringDecoder2.decode("") + StringDecoder2.decode(sent == 0 ? "" : ""));

			// 重设 idle session 关闭时间
			cn.jiguang.bu.b.a().b(sessionId + 60000, 31000L, new a(context, address));
			// 重要！ 若连接超时等情况下,重发请求避免丢失。
			cn.jiguang.bu.b.a().b(request.f + 50000, 15000L, new a(context, request));

		} else {
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + request);
			a(context, request, -1);
		}
	}

	private void a(Context context, cn.jiguang.bo.g address) {
		if (address == null) {
			return;
		}

		try {
			Pair<Integer, cn.jiguang.bt.a> session = c.get(address);
			if (session == null) { // 不存在
				return;
			}

			cn.jiguang.bt.a connection = session.second;
			if (connection == null || connection.b()) { // 正在正常连接中
				return;
			}

			String record = cn.jiguang.by.b.a().d(address.a, address.b, connection.g);
			int statusCode = connection.a(address.a, address.b);

			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + session.first + StringDecoder2.decode("") + address + StringDecoder2.decode("") + statusCode);

			if (statusCode == 0) { // 连接成功
				cn.jiguang.event.JCoreEvents.postRunnable(new a(context, 2, address));
				cn.jiguang.by.b.a().g(record, 0);

				a timeoutTask = new a(context, address);
				while (!b_3.get()) {
					try {
						a(context, connection.a(), address);
						// 接收 response 之后重设 idle session 关闭时间
						cn.jiguang.bu.b.a().b(session.first.intValue() + 60000, 31000L, timeoutTask);
					} catch (f e) {
						if (e.a != -997) {
							cn.jiguang.bj.d.i(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
						}
						break;
					}
				}

			} else { // 连接失败
				a(context, address, 0);
				cn.jiguang.by.b.a().g(record, statusCode);
			}
			a(context, address, 0); // 再次关闭处理

			cn.jiguang.bj.d.i(StringDecoder2.decode(""), b_3.get() ? StringDecoder2.decode("") : StringDecoder2.decode(""));
		} catch (Throwable e) {
			cn.jiguang.bj.d.b(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
		}
	}

	private void a(Context context, cn.jiguang.bo.g address, int statusCode) {

		// remove session 连接
		Pair<Integer, cn.jiguang.bt.a> session = c.remove(address);
		int sessionId = 0;
		if (session != null) {
			sessionId = session.first;
			cn.jiguang.f.i.a((Closeable) session.second); // close and prompt to break wait
		}

		// 取出所有未回应的请求，并移除
		ConcurrentHashMap<Integer, b> map = d_3.remove(address);

		if (statusCode == 0 && !cn.jiguang.f.a.e(context)) {
			statusCode = -2;
		}

		if (map != null && map.size() > 0) {

			cn.jiguang.bj.d.c(StringDecoder2.decode(""), statusCode == 0 ? (StringDecoder2.decode("") + sessionId + StringDecoder2.decode("") + address + StringDecoder2.decode("")) : (StringDecoder2.decode("") + sessionId + StringDecoder2.decode("") + address + StringDecoder2.decode("") + statusCode));

			for (b request : map.values()) {

				if (request == null)
					continue;

				cn.jiguang.bu.b.a().b(request.f + 50000);

				if (statusCode == 0) {
					a(context, request);

				} else {
					a task = new a(context, 3, request);
					task.f = statusCode;
					cn.jiguang.event.JCoreEvents.postRunnable(task);
				}
			}

		} else if (sessionId > 0) {
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + sessionId + StringDecoder2.decode("") + address + StringDecoder2.decode(""));
		}
	}

	private synchronized void a(Context context, cn.jiguang.bo.g address, b request) {

		Pair<Integer, cn.jiguang.bt.a> session = c.get(address);
		cn.jiguang.bt.a connection = session != null ? session.second : null;
		boolean secure = a(context, request.e);

		if (connection == null) { // 未连接

			cn.jiguang.bt.a newConnection = secure ? new cn.jiguang.bt.b(30720, 19)
					: new cn.jiguang.bt.c_2(30720, 19);

			int sessionId = b();
			c.put(address, new Pair<>(sessionId, newConnection));

			a task = new a(context, 1, address);

			cn.jiguang.cf.TaskExecutor.execute(!secure && cn.jiguang.bo.c_2.d(context) ? StringDecoder2.decode("") : StringDecoder2.decode(""), task);
		} else if (connection.b()) {
			a(context, session.first.intValue(), connection, address, request);
		}
	}

	private void a(Context context, b request, int statusCode) {
		cn.jiguang.bo.g address = request.g;
		if (address != null) {
			ConcurrentHashMap<Integer, b> map = d_3.get(address);
			if (map != null) {
				map.remove(Integer.valueOf(request.f));
			}
		}

		cn.jiguang.bu.b.a().b(request.f + 50000);

		a task = new a(context, 3, request);
		task.f = statusCode;
		cn.jiguang.event.JCoreEvents.postRunnable(task);
	}

	private void a(Context context, ByteBuffer buffer, cn.jiguang.bo.g address) {

		try {
			if (buffer == null || buffer.array() == null) {
				cn.jiguang.bj.d.i(StringDecoder2.decode(""), StringDecoder2.decode(""));
				return;
			}

			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + buffer.array().length + StringDecoder2.decode("") + address);

			byte command = buffer.get(2);
			if (command != 1 && command != 0) {
				cn.jiguang.bj.d.i(StringDecoder2.decode(""), StringDecoder2.decode(""));
			} else {

				short requestId = buffer.getShort(15);
				short statusCode = buffer.getShort(17);

				cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + (int) requestId + StringDecoder2.decode("") + (int) statusCode);
				cn.jiguang.bu.b.a().b(50000 + requestId);

				b request = a(address, requestId);
				if (request != null) {
					if (statusCode == 0) { // success
						a task = new a(context, 3, request);
						task.f = statusCode;
						cn.jiguang.event.JCoreEvents.postRunnable(task);

					} else if (statusCode == 401) {
						a(context, request, statusCode);
						a(context, address, statusCode);

					} else { // 其他异常返回都进行重试
						a(context, request);
					}
				}
			}

		} catch (Throwable e) {
			cn.jiguang.bj.d.i(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
		}
	}

	public static class b {

		public int a;
		public JSONObject b;
		public byte[] c;
		public File d;
		public Set<String> e;
		public cn.jiguang.bo.g g;
		public LinkedHashSet<cn.jiguang.bo.g> h;
		public boolean i;
		public transient ReportCallBack j;
		public transient String k;
		public int f = -1;

		@Override
		public String toString() {
			return StringDecoder2.decode("") + e + StringDecoder2.decode("") + f + StringDecoder2.decode("") + g + StringDecoder2.decode("") + h + "";
		}
	}

	public static class a extends cn.jiguang.bu.a implements Runnable {

		public int f;
		public Context a;
		public int d_3;
		public final Object e;

		public a(Context context, int type, Object target) {
			a = context;
			this.d_3 = type;
			this.e = target;
		}

		public a(Context context, Object target) {
			a = context;
			this.e = target;
		}

		// what >= 60000: session idle timeout; what >= 50000: request timeout
		@Override
		public void a(Message message) {
			int what = message.what;
			if (what >= 60000) {

				if (this.e instanceof cn.jiguang.bo.g) {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + this.e);
					i.a().a(a, (cn.jiguang.bo.g) this.e, 0);
				}

			} else if (what >= 50000) {

				Object target = this.e;
				if (target instanceof b) {
					b request = (b) target;
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + request);

					i.a().a(request.g, request.f);
					i.a().a(a, request);
				}
			}
		}

		@Override
		public void run() {

			try {
				switch (this.d_3) {
				case 1: {
					if (this.e instanceof cn.jiguang.bo.g) {
						i.a().a(a, (cn.jiguang.bo.g) this.e);
					}

					break;
				}
				case 2: {
					if (this.e instanceof cn.jiguang.bo.g) {
						i.a().b(a, (cn.jiguang.bo.g) this.e);
					}

					break;
				}
				case 3: {
					if (this.e instanceof b) {
						b request = (b) this.e;
						cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + request + StringDecoder2.decode("") + f);

						JCoreManager.onEvent(a, StringDecoder2.decode(""), 61, "", null, Integer.valueOf(f), request.b, request.c, Integer.valueOf(request.a), request.d, request.e, request.j, request.k);
					}

					break;
				}
				default:
					break;
				}
			} catch (Throwable ignored) { }
		}
	}

	public static int e;

	public static synchronized int b() {
		e++;
		return e = e % 10000;
	}

	private LinkedHashSet<cn.jiguang.bo.g> b(Context context, Set<String> tags) {

		LinkedHashSet<cn.jiguang.bo.g> addressSet = new LinkedHashSet<>();

		cn.jiguang.bo.g address = cn.jiguang.bo.g.a(cn.jiguang.bn.a.d());
		if (address != null && address.a()) {
			addressSet.add(address);

		} else {

			Set<cn.jiguang.bo.g> addresses = c(context, tags);

			if (addresses != null) {
				for (cn.jiguang.bo.g candidate : addresses) {
					if (candidate != null && candidate.a()) {
						addressSet.add(candidate);
					}
				}
			}
		}

		cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + addressSet);
		return addressSet;
	}

	private void b(Context context) {

		Map<String, Set<cn.jiguang.bo.g>> routes = this.f;
		if (routes == null || routes.isEmpty()) {

			String jsonString = cn.jiguang.g.b.a(context, cn.jiguang.g.a.aa());
			if (!TextUtils.isEmpty(jsonString)) {

				try {
					a(new JSONObject(jsonString));
				} catch (JSONException e) {
				}
			}
		}
	}

	private void a(JSONObject dataObject) {

		if ((dataObject != null) && (dataObject.length() != 0))
			try {
				Map<String, Set<cn.jiguang.bo.g>> data = new HashMap<>();

				Iterator<String> keyIterator = dataObject.keys();
				while (keyIterator.hasNext()) {
					String key = keyIterator.next();
					JSONArray valueObject = dataObject.optJSONArray(key);

					Set<cn.jiguang.bo.g> address = new LinkedHashSet<>();

					if (valueObject != null) {

						for (int index = 0; index < valueObject.length(); ++index) {
							cn.jiguang.bo.g addressPort = cn.jiguang.bo.g.a(valueObject.getString(index));

							if (addressPort != null && addressPort.a()) {
								address.add(addressPort);
							}
						}
					}

					data.put(key, address);
				}

				if (!data.isEmpty()) {
					this.f = data;
				}

			} catch (JSONException e) {
			}
	}

	private boolean a(Context context, Set<String> tags) {
		return cn.jiguang.bo.c_2.d(context) && (tags == null || !tags.contains(StringDecoder2.decode("")) || tags.size() != 1);
	}

	public static byte[] a(Context context, long timestamp, byte[] data) {
		String cacheData = cn.jiguang.g.b.a(context, cn.jiguang.g.a.j());
		// 生成 16 字节密钥
		byte[] key = cn.jiguang.f.g.c(timestamp + cn.jiguang.f.g.e(
				TextUtils.isEmpty(cacheData) ? cn.jiguang.g.b.a(context, cn.jiguang.g.a.k()) : cacheData)
				+ cn.jiguang.f.g.b(data));
		if (key == null) {
			return new byte[16]; // 全 0 默认密钥
		}
		if (key.length == 16) {
			return key;
		}
		byte[] buffer = new byte[16];
		System.arraycopy(data, 0, buffer, 0, Math.min(key.length, 16));
		return buffer;
	}

	private byte[] a(Context context, byte[] sendData, int channelId, int requestId) {

		if (sendData == null || sendData.length == 0 || sendData.length > 30683) {
			return null;
		}

		cn.jiguang.bv.b writer = new cn.jiguang.bv.b(sendData.length + 37);
		writer.b(0); // placeholder length
		writer.a(1);

		writer.a((long) cn.jiguang.bq.b.a().b());

		long magic = cn.jiguang.g.b.a(context, cn.jiguang.g.a.g()).longValue();
		writer.b(magic);

		writer.a(a(context, magic, sendData));

		writer.a((long) channelId);
		writer.b(requestId);

		writer.a(sendData); // message body

		writer.b(writer.a(), 0); // overwrite packet length

		return writer.b();
	}

	public void a(Context context, b request) {
		try {
			boolean created = request.h == null;
			if (created) {
				cn.jiguang.bu.b.a().a(context);

				request.h = b(context, request.e);

				cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + request);
			}

			if (!cn.jiguang.f.a.e(context)) {
				a(context, request, -2);
				return;
			}

			if (request.h != null && !request.h.isEmpty()) {

				// 优先选取已建立连接的网关
				cn.jiguang.bo.g targetGateway = null;
				for (cn.jiguang.bo.g gateway : this.c.keySet()) {

					if (request.h.contains(gateway)) {
						cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + gateway);
						targetGateway = gateway;
						break;
					}
				}

				if (targetGateway == null) {
					targetGateway = request.h.iterator().next();
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + targetGateway);
				}

				request.g = targetGateway;

				request.h.remove(targetGateway); // 移除已分配的网关地址

				if (created) { // 初始化过程的请求添加请求超时处理
					cn.jiguang.bu.b.a().b(request.f + 50000, 15000L, new a(context, request));
				}

				ConcurrentHashMap<Integer, b> map = d_3.get(targetGateway);
				if (map == null) {
					map = new ConcurrentHashMap<>();
					d_3.put(targetGateway, map);
				}
				request.i = false;
				map.put(request.f, request);

				a(context, targetGateway, request);

			} else {
				a(context, request, -1);
			}

		} catch (Throwable e) {
			cn.jiguang.bj.d.i(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
		}
	}

	private void b(Context context, cn.jiguang.bo.g address) {

		cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + address + StringDecoder2.decode(""));

		ConcurrentHashMap<Integer, b> map = d_3.get(address);
		Pair<Integer, cn.jiguang.bt.a> session = c.get(address);

		if (session == null) {
			return;
		}

		if (map != null) {
			cn.jiguang.bt.a connection = session.second;
			if (connection != null && connection.b()) {
				for (b request : map.values()) {

					if (request == null || request.i)
						continue;

					a(context, session.first.intValue(), connection, address, request);
				}
			}
		}

		// 重设 idle session 关闭时间
		cn.jiguang.bu.b.a().b(session.first.intValue() + 60000, 31000L, new a(context, address));
	}

	private Set<cn.jiguang.bo.g> c(Context context, Set<String> tags) {

		b(context); // 在地址列表为空的情况下加载地址

		boolean secure = a(context, tags);
		String defaultKey = StringDecoder2.decode(secure ? "" : "");

		if (tags != null && !tags.isEmpty()) {

			// 各标签地址的交集，交集为空时取默认
			Set<cn.jiguang.bo.g> addressSet = null;
			for (String tag : tags) {
				String key = a(tag, secure);

				Set<cn.jiguang.bo.g> routes = f.get(key);
				if (routes == null || routes.isEmpty()) {
					return f.get(defaultKey);
				}

				if (addressSet == null) {
					addressSet = new LinkedHashSet<>(routes);
				} else {
					addressSet.retainAll(routes);
				}

				if (addressSet.isEmpty()) {
					return f.get(defaultKey);
				}
			}
			return addressSet;
		}
		return f.get(defaultKey);
	}

	public b a(Context context, JSONObject body, byte[] data, int channel, File file, Set<String> tags, ReportCallBack callback, String callbackTag) {
		b request = new b();

		request.b = body;
		request.a = channel;
		request.c = data;
		request.d = file;
		request.e = tags;
		request.f = a(context);

		request.j = callback;
		request.k = callbackTag;

		return request;
	}

}
