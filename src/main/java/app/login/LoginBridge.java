package app.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.jsbridge.core.DefaultCallback;
import app.jsbridge.core.JsBridge;
import app.jsbridge.core.JsMessage;
import app.jsbridge.core.UiListener;
import app.login.core.AuthFlow;
import app.login.core.LoginListener;
import app.net.error.CodedException;
import app.sdk.device.AppFacade;

public class LoginBridge {
    static {
        StringKeys.decode("");
    }
    // JS桥处理类
    public static JsBridge bridge;
    public LoginListener listener;
    public Activity activity;
    public boolean bridgeReady = false;
    public AuthFlow authFlow;
    // 事件通知处理
    public UiListener uiListener = new EmptyJsonSupplier(this);

    public LoginBridge(Activity activity, String packageName, String cid) {
        this.activity = activity;
        initBridge(packageName, cid);
    }

    public static void login(LoginBridge holder, String content) {
        holder.sendLogin(content);
    }

    public static LoginListener getListener(LoginBridge holder) {
        return holder.listener;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        JsBridge.handleResult(data, uiListener);
    }

    public void start(LoginListener listener) {
        this.listener = listener;
        boolean prerequisiteOk = AppFacade.canProceed();
        if(prerequisiteOk) {
            if (bridgeReady) {
                doLogin();
            } else {
                listener.onLoginFailed(-1, StringKeys.decode(""));
            }
        } else {
            listener.onLoginFailed(-2, StringKeys.decode(""));
        }
    }

    public final void sendLogin(String content) {
        try {
            authFlow = AuthFlow.AuthFlowFactory.create(activity, 15);
            Bundle b = new Bundle();
            b.putString(StringKeys.decode(""), content);
            authFlow.prepare(b, listener);
        } catch (CodedException e) {
            e.printStackTrace();
            if(listener != null)
                listener.onLoginFailed(-1, e.getMessage());
        }
    }


    public final void doLogin() {
        JsBridge.setBusy(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put(app.jsbridge.MenuItem.MenuItem.LoginKeys.KEY_TOKEN, StringKeys.decode(""));
        map.put(app.jsbridge.MenuItem.MenuItem.LoginKeys.KEY_SILENT, false);
        map.put(app.jsbridge.MenuItem.MenuItem.LoginKeys.KEY_RETRY, false);
        if(bridge.canInvoke(activity)) {
            bridge.invoke(activity, uiListener, map);
        } else {
            listener.onLoginFailed(-3, StringKeys.decode(""));
        }
    }
    /**
     * 初始化JS桥
     */
    public final void initBridge(String packageName, String cid) {
        bridge = JsBridge.create(packageName, activity, cid);
        if(bridge == null) {
            bridgeReady = false;
        } else {
            bridgeReady = true;
        }
    }

    public class Callback2 extends DefaultCallback {

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object obj) {
            if(obj == null) {
                if(getListener(LoginBridge.this) != null)
                    getListener(LoginBridge.this).onLoginFailed(-1, StringKeys.decode(""));
                return;
            }
            JSONObject json = (JSONObject) obj;
            if (json.length() == 0) {
                if(getListener(LoginBridge.this) != null)
                    getListener(LoginBridge.this).onLoginFailed(-1, StringKeys.decode(""));
                return;
            }
            handleJson(json);

        }

        @Override
        public void onError(JsMessage jsmsg) {
            getListener(LoginBridge.this).onLoginFailed(-1, StringKeys.decode(""));
        }

        public void handleJson(JSONObject json) {}
    }
}
