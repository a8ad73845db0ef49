package cn.jiguang.verifysdk.e.a.a.unicom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.net.Logger2;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.strings.StringDecoder2;

public class UniAuthChannel extends AuthChannel {

    public static AuthChannel instance;
    public UniAccountHelper helper;

    public static final String CHANNEL_NAME = AuthChannel.resultTimeout;
    public static Context appContext;
    public boolean initialized = false;

    public String appId, appKey;
    public int authType;

    public static AuthChannel getInstance(Context context) {
        if(instance == null) {
            synchronized(UniAuthChannel.class) {
                if(instance == null) {
                    try {
                        UniAccountHelper accountHelper = UniAccountHelper.getInstance();
                        UniAuthChannel uniAuthChannel = new UniAuthChannel();
                        uniAuthChannel.helper = accountHelper;
                        instance = uniAuthChannel;
                        appContext = context.getApplicationContext();
                    } catch(NoClassDefFoundError error) {
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + CHANNEL_NAME);
                    } catch (Throwable throwable) {
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""), throwable);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public String getTag() {
        return CHANNEL_NAME;
    }

    @Override
    public void setPhoneParams(String appId, String appKey, int authType, Bundle data) {
        this.appId = appId;
        this.appKey = appKey;
        this.authType = authType;
    }

    @Override
    public void setMobileParams(String appId, String appKey, int authType, Bundle data) {
        this.appId = appId;
        this.appKey = appKey;
        this.authType = authType;
    }

    private void ensureInit() {
        Logger2.debug2(StringDecoder2.decode(""),
                StringDecoder2.decode("") + initialized);
        if (!this.initialized) {
            UniAccountHelper.getInstance().init(appContext, this.appId, this.appKey);
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + this.appId);
            this.initialized = true;
        }
    }

    @Override
    public Object dispatch(int op, Object data) {
        if (OP_SET_DEBUG == op) {
            this.helper.setLogEnable((boolean) data);
        }
        return super.dispatch(op, data);
    }

    @Override
    public void requestPhoneInfo(final ProviderCallback callback) {
        Logger2.debug2(StringDecoder2.decode(""),
                StringDecoder2.decode("") + this.appId);
        ensureInit();

        this.helper.login(this.authType, new ResultListener() {

            @Override
            public void onResult(String result) {
                handleResult(UniAuthChannel.this, result, callback, new ResultHandler() {
                    @Override
                    public void onError(Exception exception) {
                        Logger2.warn2(StringDecoder2.decode(""),
                                StringDecoder2.decode("") +
                                        exception.getMessage());
                    }

                    @Override
                    public void onRawResult(String s) {
                        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + s);
                    }

                    @Override
                    public int successCode() {
                        return 7000;
                    }

                    @Override
                    public int failureCode() {
                        return 7001;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });

    }

    @Override
    public void requestLogin(final ProviderCallback callback) {
        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + this.appId);
        ensureInit();

        this.helper.login(this.authType, new ResultListener() {
            @Override
            public void onResult(String s) {
                handleResult(UniAuthChannel.this, s, callback, new ResultHandler() {
                    @Override
                    public void onRawResult(String result) {
                        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
                    }

                    @Override
                    public void onError(Exception exception) {
                        Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("") + exception.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public int successCode() {
                        return 6000;
                    }

                    @Override
                    public int failureCode() {
                        return 6001;
                    }
                });
            }
        });
    }

    @Override
    public void requestMobileAuth(final ProviderCallback callback) {
        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") +
                        this.appId);
        ensureInit();
        this.helper.mobileAuth(this.authType, new ResultListener() {

            @Override
            public void onResult(String result) {
                handleResult(UniAuthChannel.this, result, callback, new ResultHandler() {
                    @Override
                    public void onRawResult(String result) {
                        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
                    }

                    @Override
                    public void onError(Exception exception) {
                        Logger2.warn2(StringDecoder2.decode(""),StringDecoder2.decode("") +
                                exception);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public int successCode() {
                        return 2000;
                    }

                    @Override
                    public int failureCode() {
                        return 2001;
                    }
                });
            }
        });
    }

    public static void handleResult(UniAuthChannel channel, String result, ProviderCallback callback, ResultHandler notifier) {
        channel.parseResult(result, callback, notifier);
    }

    private void parseResult(String result, ProviderCallback callback, ResultHandler notifier) {
        if (notifier == null) {
            Logger2.warn2(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            return;
        }
        notifier.onRawResult(result);
        try {
            JSONObject jObject = new JSONObject(result);
            int operation = jObject.optInt(StringDecoder2.decode(""), -1);
            String errorDesc = jObject.optString(StringDecoder2.decode(""));
            String cause = jObject.optString(StringDecoder2.decode(""));
            JSONObject uniAppResult = jObject.optJSONObject(StringDecoder2.decode(""));
            String accessCode = null, accessId = null;
            if (uniAppResult != null) {
                accessCode = uniAppResult.optString(StringDecoder2.decode(""));
                accessId = uniAppResult.optString(StringDecoder2.decode(""));
            }
            int code;
            if (operation == 0 && !TextUtils.isEmpty(accessCode)) {
                code = notifier.successCode();
            } else if (!TextUtils.isEmpty(errorDesc)) {
                // 根据错误描述映射结果码
                if (errorDesc.contains(StringDecoder2.decode("")) || errorDesc.contains(StringDecoder2.decode(""))) {
                    code = 2017;
                } else if (errorDesc.contains(StringDecoder2.decode(""))) {
                    code = 6006;
                } else {
                    code = notifier.failureCode();
                }
            } else {
                code = notifier.failureCode();
            }
            callback.onResult(
                    CHANNEL_NAME, result, code,
                    null, operation, errorDesc, accessCode, accessId,
                    cause, null);
            notifier.onComplete();
        } catch (JSONException e) {
            notifier.onError(e);
            int code = notifier.failureCode();
            callback.onResult(CHANNEL_NAME, result, code, "", -1, e.getMessage(), "", "", "", null);
        }
    }

}
