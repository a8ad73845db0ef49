package cn.jiguang.bd;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.util.StringDecoder2;
import cn.jiguang.android.IDataShare;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JCoreInternalHelper;
import cn.jpush.android.service.DataShare;
import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.PushReceiver;

import java.util.HashMap;
import java.util.Map;

public class e {

	// 单例
	public static e a_10;

	// 进程名到 Provider 地址的缓存
	public static Map<String, String> b = new HashMap<String, String>();

	public static e a() {
		if (a_10 == null) {
			synchronized (e.class) {
				if (a_10 == null) {
					a_10 = new e();
				}
			}
		}
		return a_10;
	}

	// 按进程名查找 Provider 地址
	public static String a(final Context context, String processName) {
		String ret = b.get(processName);
		if (!TextUtils.isEmpty(ret)) {
			return ret;
		}
		String authority = context.getPackageName() + StringDecoder2.decode("");
		ProviderInfo info = cn.jiguang.f.a.a(context, context.getPackageName(), authority);
		if (processName.equals(info == null ? null : info.processName)) {
			ret = StringDecoder2.decode("") + authority + StringDecoder2.decode("");
			b.put(processName, ret);
			return ret;
		}
		authority = context.getPackageName() + StringDecoder2.decode("");
		info = cn.jiguang.f.a.a(context, context.getPackageName(), authority);
		if (processName.equals(info == null ? null : info.processName)) {
			ret = StringDecoder2.decode("") + authority + StringDecoder2.decode("");
			b.put(processName, ret);
			return ret;
		}
		return "";
	}

	// 投递到 Service 或 BroadcastReceiver
	private boolean a(Context context, Class<?> clazz, String action, Bundle data) {
		if (clazz == null) {
			return false;
		}
		String details = clazz.getName() + StringDecoder2.decode("") + action;
		try {
			Intent intent = new Intent();
			intent.setClass(context, clazz);
			intent.setAction(action);
			intent.setPackage(context.getPackageName());
			if (data != null) {
				intent.putExtras(data);
			}
			if (BroadcastReceiver.class.isAssignableFrom(clazz)) {
				context.sendBroadcast(intent);
				cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + details);
				return true;
			} else if (Service.class.isAssignableFrom(clazz)) {
				ComponentName ret = context.startService(intent);
				if (ret != null) {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + details);
					return true;
				} else {
					cn.jiguang.bj.d.i(StringDecoder2.decode(""),
							StringDecoder2.decode("") + details + StringDecoder2.decode(""));
				}
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.i(StringDecoder2.decode(""),
					StringDecoder2.decode("") + details + StringDecoder2.decode("") + e);
		}
		return false;
	}

	// 路由 Provider
	private Bundle b(final Context context, final String action, final String meta, final Bundle args,
			final String processName) {
		String details = action + StringDecoder2.decode("") + meta;
		try {
			if (Build.VERSION.SDK_INT >= 11) {
				String authority = a(context, processName);
				if (!TextUtils.isEmpty(authority)) {
					Uri uri = Uri.parse(authority);
					cn.jiguang.bj.d.c(StringDecoder2.decode(""),
							StringDecoder2.decode("") + authority + StringDecoder2.decode("") + details);
					return context.getContentResolver().call(uri, action, meta, args);
				} else {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
				}
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.i(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
		}
		return null;
	}

	private Bundle a(final String method, final String url, final Bundle args, String processName) {
		String details = method + StringDecoder2.decode("") + url;
		try {
			IDataShare dataShare = DataShare.getInstance(processName);
			if (dataShare != null) {
				cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + details);
				if (StringDecoder2.decode("").equals(method)) {
					return dataShare.execute(method, url, args);
				} else {
					dataShare.onAction(method, url, args);
					return new Bundle();
				}
			} else {
				cn.jiguang.bj.d.c(StringDecoder2.decode(""), processName + StringDecoder2.decode("") + details);
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.i(StringDecoder2.decode(""),
					StringDecoder2.decode("") + details + StringDecoder2.decode("") + e);
		}
		return null;
	}

	public boolean a(final Context context, String component, String action, Bundle data) {
		String details = component + StringDecoder2.decode("") + action;
		String processName = null;
		Class<?> clazz = null;
		try {
			clazz = Class.forName(component);
			if (Service.class.isAssignableFrom(clazz)) {
				processName = cn.jiguang.f.a.a(context, component);
			} else if (BroadcastReceiver.class.isAssignableFrom(clazz)) {
				processName = cn.jiguang.f.a.b(context, component);
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), details + StringDecoder2.decode("") + e);
		}
		try {
			// 先按组件所在进程路由，不成再直接投递到组件
			if (a(context, component, action, data, processName) != null) {
				return true;
			}
			if (a(context, clazz, action, data)) {
				return true;
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.i(StringDecoder2.decode(""),
					StringDecoder2.decode("") + details + StringDecoder2.decode("") + e);
		}

		cn.jiguang.bj.d.l(StringDecoder2.decode(""), StringDecoder2.decode("") + details);
		return false;
	}

	// 路由消息
	public Bundle a(Context context, String component, String action, Bundle data, String processName) {
		if (TextUtils.isEmpty(processName)) {
			return null;
		}
		String currentProcess = cn.jiguang.f.a.a(context);
		if (TextUtils.isEmpty(currentProcess)) {
			return null;
		}
		if (currentProcess.equals(processName)) {
			return b(context, component, action, data);
		}
		Bundle ret = a(component, action, data, processName);
		if (ret != null) {
			return ret;
		}
		ret = b(context, component, action, data, processName);
		if (ret != null) {
			return ret;
		}

		return null;
	}

	// 响应远程消息
	public Bundle b(Context context, String component, String action, Bundle data) {
		try {
			cn.jiguang.bj.d.c(StringDecoder2.decode(""),
					StringDecoder2.decode("") + component + StringDecoder2.decode("") + action);
			if (StringDecoder2.decode("").equals(component)) {
				if (action.equals(StringDecoder2.decode(""))) {
					boolean ret = cn.jiguang.bq.h.a().d();
					Bundle bundle = new Bundle();
					bundle.putBoolean(StringDecoder2.decode(""), ret);
					return bundle;
				} else if (StringDecoder2.decode("").equals(action)) {
					int event = data.getInt(StringDecoder2.decode(""));
					String channel = data.getString(StringDecoder2.decode(""));
					String plugin = data.getString(StringDecoder2.decode(""));
					Bundle extra = data.getBundle(StringDecoder2.decode(""));
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + event
							+ StringDecoder2.decode("") + channel + StringDecoder2.decode("") + plugin
							+ StringDecoder2.decode("") + extra);
					Object ret = JCoreManager.onEvent(context, plugin, event, channel, extra);
					if (ret instanceof Bundle) {
						return (Bundle) ret;
					}
					return null;
				} else {
					cn.jiguang.bj.d.l(StringDecoder2.decode(""),
							StringDecoder2.decode("") + component + StringDecoder2.decode("") + action);
					return null;
				}
			}
			Class<?> compoent = Class.forName(component);
			if (BroadcastReceiver.class.isAssignableFrom(compoent)
					|| Service.class.isAssignableFrom(compoent)) {
				if (JCommonService.class.isAssignableFrom(compoent)) {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""),
							StringDecoder2.decode("") + component + StringDecoder2.decode("") + action);
					JCoreInternalHelper.getInstance().onEvent(context, StringDecoder2.decode(""),
							2, true,
							action, data);
					return new Bundle();
				}
				Intent intent = new Intent(action);
				intent.setClass(context, compoent);
				if (data != null) {
					intent.putExtras(data);
				}
				intent.setPackage(context.getPackageName());
				intent.addCategory(context.getPackageName());
				if (PushReceiver.class.isAssignableFrom(compoent)) {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""),
							StringDecoder2.decode("") + component + StringDecoder2.decode("") + action);
					String messageId = data == null ? null : data.getString(StringDecoder2.decode(""));
					ActionManager.getInstance().handleMessage(context, messageId, intent);
				} else if (BroadcastReceiver.class.isAssignableFrom(compoent)) {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + component
							+ StringDecoder2.decode("") + action);
					BroadcastReceiver receiver = (BroadcastReceiver) compoent.newInstance();
					receiver.onReceive(context, intent);
				} else {
					cn.jiguang.bj.d.c(StringDecoder2.decode(""),
							StringDecoder2.decode("") + component + StringDecoder2.decode("") + action);
					Service service = (Service) compoent.newInstance();
					service.onStartCommand(intent, 0, 0);
				}
			} else {
				cn.jiguang.bj.d.l(StringDecoder2.decode(""),
						StringDecoder2.decode("") + component + StringDecoder2.decode("") + action);
				return null;
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.l(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
			return null;
		}
		return new Bundle();
	}
}
