package app.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads.util.StringKeys;

import app.cache.db2.RecordStore;
import app.login.core.AuthFlow;
import app.login.core.LoginListener;
import app.request.api.RequestCallback;
import app.cache.db2.ItemInfo;
import app.net.error.CodedException;

public class WechatLogin {

	public Activity activity;
	public LoginListener listener;
	public AuthFlow authFlow;
	public int loginType;

	public IWXAPI wxApi;
	public long startTime = 0;
	public boolean receiverRegistered = false;
	public RequestCallback<ItemInfo> callback;
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null
					&& intent.getAction().equals(StringKeys.decode(""))) {
				String code = intent.getStringExtra(StringKeys.decode(""));
				if (!TextUtils.isEmpty(code)) {
					long endTime = System.currentTimeMillis();
					// login()设置的类型为1024
					if (loginType == 1024) {
						sendResultBundle(code);
					} else if (loginType == 1025) {
						storeResult(code);
					}
				} else {
					if (listener != null) {
						listener.onLoginFailed(-100, StringKeys.decode(""));
					}
					if (callback != null) {
						callback.onFailure(-100, StringKeys.decode(""));
					}
				}
			}
		}
	};

    public WechatLogin(Activity activity) {
        this.activity = activity;
    }

    public void login(LoginListener listener) {
        this.listener = listener;
        this.loginType = 1024;
        sendAuthRequest();
    }

	public void release() {
		if (receiverRegistered) {
			try {
				activity.unregisterReceiver(receiver);
			} catch (Exception ignore) {
            }
		}
	}

	public final void sendResultBundle(String code) {
		try {
			authFlow = AuthFlow.AuthFlowFactory.create(activity, 9);
			Bundle bundle = new Bundle();
			bundle.putString(StringKeys.decode(""), code);
			authFlow.prepare(bundle, listener);
		} catch (CodedException e) {
			e.printStackTrace();
			if (listener != null)
				listener.onLoginFailed(-1, e.getMessage());
		}
	}

    public final void sendAuthRequest() {
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter(StringKeys.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(activity, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            this.receiverRegistered = true;
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, WechatApp.appId, false);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringKeys.decode("");
        req.state = StringKeys.decode("");
        wxApi.sendReq(req);
    }

    public final void storeResult(String code) {
        RecordStore store = new RecordStore(activity);
        store.save(9, null, code, null, null, null, null, callback);
    }
}
