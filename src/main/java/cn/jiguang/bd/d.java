package cn.jiguang.bd;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.util.StringDecoder2;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.service.JCommonService;

public class d {

	// 单例
	public static volatile d b;

	public static d a() {
		if (b == null) {
			synchronized (a_10) {
				if (b == null) {
					b = new d();
				}
			}
		}
		return b;
	}

	public static final Object a_10 = new Object();

	// 服务类名缓存
	public static String c;

	// 服务所在进程名缓存
	public static String d_3;

	// 获取服务所在的进程名
	public static String a(Context context) {
		if (d_3 != null) {
			return d_3;
		}
		String serviceName = c(context);
		if (TextUtils.isEmpty(serviceName)) {
			d_3 = context.getPackageName();
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + d_3);
		} else {
			d_3 = cn.jiguang.f.a.a(context, serviceName);
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + d_3);
		}
		return d_3;
	}

	// 当前进程是否为服务所在进程
	public static boolean b(final Context context) {
		final String serviceProcess = a(context);
		String currentProcess = cn.jiguang.f.a.a(context);
		if (currentProcess.equals(serviceProcess)) {
			return true;
		}
		return false;
	}

	// 查找继承 JCommonService 的服务类名
	public static String c(final Context context) {
		try {
			if (c != null) {
				return c;
			}
			Intent intent = new Intent();
			intent.setAction(StringDecoder2.decode(""));
			intent.setPackage(context.getPackageName());
			String name = cn.jiguang.f.a.a(context, intent, "");
			if (!TextUtils.isEmpty(name) && JCommonService.class.isAssignableFrom(Class.forName(name))) {
				c = name;
				cn.jiguang.bj.d.h(StringDecoder2.decode(""),
						StringDecoder2.decode("") + c + StringDecoder2.decode(""));
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
		}
		// 取不到解析的，直接从包名下面取
		if (TextUtils.isEmpty(c)) {
			ComponentInfo major = cn.jiguang.f.a.a(context, context.getPackageName(),
					JCommonService.class);
			if (major != null) {
				c = major.name;
				cn.jiguang.bj.d.h(StringDecoder2.decode(""),
						StringDecoder2.decode("") + c + StringDecoder2.decode(""));
			}
		}
		if (TextUtils.isEmpty(c)) {
			c = "";
		}
		return c;
	}

	/**
	 * 触发远程消息
	 */
	public void a(final Context context, final String action, final Bundle extra) {
		try {
			cn.jiguang.bj.d.c(StringDecoder2.decode(""),
					StringDecoder2.decode("") + action + StringDecoder2.decode("")
							+ (extra == null ? StringDecoder2.decode("") : extra.toString()));
			String remoteService = c(context);
			if (TextUtils.isEmpty(remoteService)) {
				cn.jiguang.a.a.b(context, action, extra);
			} else {
				e.a().a(context, remoteService, action, extra);
			}
		} catch (Throwable e) {
			cn.jiguang.bj.d.f(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
		}
	}

	/**
	 * 触发本地消息
	 */
	public void b(final Context context, final String action, final Bundle extra) {
		try {
			cn.jiguang.bj.d.f(StringDecoder2.decode(""),
					StringDecoder2.decode("") + action + StringDecoder2.decode("")
							+ (extra == null ? StringDecoder2.decode("") : extra.toString()));
			cn.jiguang.event.ActionDispatcher.dispatchAction(JConstants.getAppContext(context), action, extra);
		} catch (Throwable e) {
			cn.jiguang.bj.d.f(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
		}
	}
}
