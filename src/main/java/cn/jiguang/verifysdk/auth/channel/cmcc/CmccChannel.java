package cn.jiguang.verifysdk.auth.channel.cmcc;

import android.content.Context;

import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.Logger2;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.auth.AuthListener;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 移动 SDK 实现
 */
public class CmccChannel extends CmccBaseChannel {

	public static AuthChannel createChannel(Context context) {
		setFactory(new CmccBaseChannel.ChannelFactory() {
			@Override
			public CmccBaseChannel create(Context context) {
				return new CmccChannel();
			}
		});
		return getChannel(context);
	}

	@Override
	public Object dispatch(int op, Object obj) {
		if (OP_QUIT_ACTIVITY == op) {
			authHelper.quitAuthActivity();
		} else if (OP_CHECK_ACTIVITY == op) {
			return isAuthActivityAvailable((Context) obj);
		} else if (OP_IS_ACTIVITY == op) {
			return obj instanceof LoginAuthActivity;
		}
		return super.dispatch(op, obj);
	}

	@Override
	public void requestPhoneInfo(final ProviderCallback listener) {
		Logger2.error(StringKeys.decode("") , StringKeys.decode("") + appId);
		authHelper.getPhoneInfo(appId, appKey, new AuthListener() {
			@Override
			public void onComplete(boolean success, int code, JSONObject jsonObject) {
				handlePhoneInfoResult(success, jsonObject, listener);
			}
		});
	}

	public boolean isAuthActivityAvailable(Context context) {
		try {
			if (!DeviceUtils.isActivityResolvable(context, LoginAuthActivity.class)) {
				Logger2.error2(StringKeys.decode("") , StringKeys.decode("") + LoginAuthActivity.class.getCanonicalName());
				return false;
			} else {
				return true;
			}
		} catch (Throwable e) {
			Logger2.error(StringKeys.decode("") , StringKeys.decode("") , e);
		}
		return false;

	}

	@Override
	public void requestLogin(ProviderCallback listener) {
		Logger2.error(StringKeys.decode("") , StringKeys.decode("") + appId);
		AuthThemeConfig config = new AuthThemeConfig.Builder()
				.build();
		authHelper.setAuthThemeConfig(config);

		super.requestLogin(listener);
	}
}
