package cn.jiguang.verifysdk.carrier.cucc;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.net.Logger2;

import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import org.json.JSONObject;

import app.ads.util.codec.StringDecoder2;

public class CuccAuthImpl extends AuthChannel {
    public static AuthChannel instance;
    public static final String channelName = AuthChannel.resultFailed;
    public int serviceType;
    public String token;

    public static String appKey;
    public static String appSecret;
    public static Context appContext;

    public static AuthChannel getInstance(Context context) {
        if (instance == null) {
            synchronized (CuccAuthImpl.class) {
                if (instance == null) {
                    if (OauthManager.getInstance(context) == null) {
                        return null;
                    }
                    try {
                        SDKManager.setUseCache(false);
                        SDKManager.setDebugHead(true);
                        SDKManager.setTestHost(StringDecoder2.decode(""));

                        CuccAuthImpl authImpl = new CuccAuthImpl();
                        appContext = context.getApplicationContext();
                        instance = authImpl;
                    } catch (NoClassDefFoundError e) {
                        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + channelName);
                    } catch (Throwable e) {
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void requestMobileAuth(final ProviderCallback callback) {
        SDKManager.init(appContext, appKey, appSecret);

        //获取授权码
        OauthManager.getInstance(appContext).getAuthoriseCode(serviceType, new CallBack<Object>() {
            @Override
            public void onSuccess(int mTYpe, String outTime, int timeOut, Object mOut,
                                  String userData) {
                try {
                    Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + mTYpe + StringDecoder2.decode("") + timeOut
                            + StringDecoder2.decode("") + outTime + StringDecoder2.decode("") + userData);
                    JSONObject j;
                    int result = 0;
                    String token = "";
                    if (mTYpe == 0) {
                        j = new JSONObject(mOut.toString());
                        token = j.optString(StringDecoder2.decode(""));
                        result = 2000;
                    } else {
                        if (101006 == timeOut) {
                            result = 2017;
                        } else {
                            result = 2001;
                        }
                    }
                    CuccAuthImpl.this.token = token;
                    callback.onResult(channelName, "", result, null, timeOut, outTime, token, "", userData, null);
                } catch (Throwable e) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
                    String text = e.getMessage();
                    callback.onResult(channelName, "", 2001, "", -1, text, "", "", "", null);
                }

            }

            @Override
            public void onFailed(int mTYpe, int timeOut, String outTime, String userData) {
                try {
                    Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + mTYpe + StringDecoder2.decode("") + timeOut
                            + StringDecoder2.decode("") + outTime + StringDecoder2.decode("") + userData);
                    int result;
                    if (101006 == timeOut) {
                        result = 2017;
                    } else {
                        result = 2001;
                    }
                    //取号失败
                    callback.onResult(channelName, "", result, null, timeOut, outTime, "",
                            "", userData, null);
                } catch (Throwable e) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
                    String text = e.getMessage();
                    callback.onResult(channelName, "", 2001, "", -1, text, "", "", "", null);
                }

            }
        });
    }

    @Override
    public void setMobileParams(String key, String secret, int type, Bundle bundle) {
        this.appKey = key;
        this.appSecret = secret;
        this.serviceType = type;
    }

    @Override
    public String getTag() {
        return channelName;
    }

    @Override
    public void requestPhoneInfo(final ProviderCallback callback) {
        SDKManager.init(appContext, appKey, appSecret);
        UiOauthManager.getInstance(appContext).login(serviceType, new CallBack<Object>() {
            @Override
            public void onSuccess(int mTYpe, String outTime, int timeOut, Object mOut,
                                  String userData) {
                try {
                    Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + mTYpe + StringDecoder2.decode("") + timeOut
                            + StringDecoder2.decode("") + outTime + StringDecoder2.decode("") + userData);
                    int result;
                    String token = "";
                    String phone = "";
                    if (mTYpe == 0) {
                        JSONObject j = new JSONObject(mOut.toString());
                        token = j.optString(StringDecoder2.decode(""));
                        phone = j.optString(StringDecoder2.decode(""));
                        result = 7000;
                    } else {
                        if (101006 == timeOut) {
                            result = 2017;
                        } else {
                            result = 7001;
                        }
                    }
                    CuccAuthImpl.this.token = token;
                    callback.onResult(channelName, "", result, null, timeOut, outTime, token, phone, userData, null);
                } catch (Throwable e) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
                    String text = e.getMessage();
                    callback.onResult(channelName, "", 7001, "", -1, text, "", "", "", null);
                }

            }

            @Override
            public void onFailed(int mTYpe, int timeOut, String outTime, String userData) {
                try {
                    Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + mTYpe + StringDecoder2.decode("") + timeOut
                            + StringDecoder2.decode("") + outTime + StringDecoder2.decode("") + userData);
                    int result;
                    if (101006 == timeOut) {
                        result = 2017;
                    } else {
                        result = 7001;
                    }
                    //取号失败
                    callback.onResult(channelName, "", result, null, timeOut, outTime, "",
                            "", userData, null);
                } catch (Throwable e) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
                    String text = e.getMessage();
                    callback.onResult(channelName, "", 7001, "", -1, text, "", "", "", null);
                }

            }
        });
    }

    @Override
    public void setPhoneParams(String key, String secret, int type, Bundle bundle) {
        this.appKey = key;
        this.appSecret = secret;
        this.serviceType = type;
    }

    @Override
    public void requestLogin(ProviderCallback callback) {
        //登录
        if (token == null || "".equals(token)) {
            callback.onResult(channelName, "", 6006, null, 100, StringDecoder2.decode(""), "", "", "", null);
        } else {
            String token = this.token;
            this.token = null;
            callback.onResult(channelName, "", 6000, null, 100, StringDecoder2.decode(""), token, "", "", null);
        }

    }
}
