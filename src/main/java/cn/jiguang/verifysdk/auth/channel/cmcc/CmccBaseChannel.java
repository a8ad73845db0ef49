package cn.jiguang.verifysdk.auth.channel.cmcc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.net.HashUtils;
import cn.jiguang.verifysdk.net.Logger2;

import com.cmic.sso.sdk.auth.AuthListener;
import com.cmic.sso.sdk.auth.AuthnHelper;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 移动 SDK 基类
 */
public abstract class CmccBaseChannel extends AuthChannel {

    public static final String tag = resultUnknown;
    public static AuthChannel channel;
    public static ChannelFactory factory;

    public String appId;
    public String appKey;

    public AuthnHelper authHelper;
    public static Context appContext;

    public static void setFactory(ChannelFactory pf) {
        factory = pf;
    }

    public interface ChannelFactory {
        CmccBaseChannel create(Context context);
    }

    public static void deliverMobileResult(CmccBaseChannel channel, JSONObject result, ProviderCallback listener) {
        channel.handleMobileResult(result, listener);
    }

    private void handleMobileResult(JSONObject jsonObject, ProviderCallback listener) {
        try {
            String result = "";
            int code = jsonObject.optInt(StringKeys.decode("") , -1);
            String msg = jsonObject.optString(StringKeys.decode(""));
            String resultStr = jsonObject.toString();
            boolean canUse = false;

            switch (code) {
                case 103000:
                    result =  resultSuccess;
                    canUse = TextUtils.isEmpty(msg) ? false:true;
                    break;
                case 105013:
                    result = resultUnavailable;
                    break;
                case 105012:
                    result = resultCancel;
                    break;
                default:
                    break;
            }
            String accessToken = jsonObject.optString(StringKeys.decode(""));
            String operator = jsonObject.optString(StringKeys.decode(""));
            String number = jsonObject.optString(StringKeys.decode(""));
            Bundle bundle = new Bundle();
            bundle.putString(StringKeys.decode("") , number);

            int callbackState = canUse ? 2000 : 2001;

            listener.onResult(tag, resultStr, callbackState, result, code, accessToken,
                    msg ,"",operator, bundle);

        } catch (Throwable e) {
            Logger2.warn2(StringKeys.decode("") , StringKeys.decode("") + e);
            String res = jsonObject == null ? null : jsonObject.toString();
            String msg = e.getMessage();
            listener.onResult(tag, res, 2001, "", -1, msg, "" , "", "", null);
        }
    }

    public static AuthChannel getChannel(Context context) {
        if (channel == null) {
            synchronized (CmccBaseChannel.class) {
                if (channel == null) {
                    try {
                        AuthnHelper authHelper = AuthnHelper.getInstance(context);
                        CmccBaseChannel out = factory.create(context);
                        out.authHelper = authHelper;

                        appContext = context.getApplicationContext();
                        channel = out;

                    } catch (NoClassDefFoundError e) {
                        Logger2.debug2(StringKeys.decode("") , StringKeys.decode("") + tag);
                    } catch (Throwable e) {
                        Logger2.warn(StringKeys.decode("") , StringKeys.decode("") , e);
                    }
                }
            }
        }
        return channel;
    }

    @Override
    public Object dispatch(int op, Object obj) {
        if (OP_SET_DEBUG == op) {
            AuthnHelper.setDebugMode((Boolean) obj);
        } else if (OP_DEL_SCRIP == op) {
            authHelper.delScrip();
        } else if (OP_NETWORK_TYPE == op) {
            return authHelper.getNetworkType(((Context) obj).getApplicationContext());
        }
        return super.dispatch(op, obj);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setMobileParams(String appId, String appKey,int size,Bundle extra) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void setPhoneParams(String appId, String appKey,int size,Bundle extra) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void requestLogin(final ProviderCallback listener) {
        Logger2.info(StringKeys.decode("") , StringKeys.decode("") + appId);
        authHelper.loginAuth(appId, appKey, new AuthListener() {
            @Override
            public void onComplete(boolean success, int code, JSONObject jsonObject) {
                handleLoginResult(jsonObject, listener);
            }
        });
    }

    public void handleLoginResult(JSONObject jsonObject, ProviderCallback listener) {
        try {
            Logger2.warn(StringKeys.decode("") , StringKeys.decode("") + jsonObject);
            String resultStr = jsonObject.toString();
            int code = jsonObject.optInt(StringKeys.decode("") , -1);
            String msg = jsonObject.optString(StringKeys.decode(""));
            String result = "";
            boolean canUse = false;

            switch (code) {
                case 103000:
                    result = resultSuccess;
                    canUse = TextUtils.isEmpty(msg) ? false : true;
                    break;
                case 200020:
                case 200040:
                    result = resultSuccess;
                    break;
            }
            String operator = jsonObject.optString(StringKeys.decode(""));
            if (HashUtils.isBlank(operator)){
                operator = jsonObject.optString(StringKeys.decode(""));
            }
            String number = jsonObject.optString(StringKeys.decode(""));
            Bundle bundle = new Bundle();
            bundle.putString(StringKeys.decode("") , number);

            int callbackState = canUse ? 6000 : 6001;
            if (code == 200020) {
                callbackState = 6002;
            } else if (code == 200040) {
                callbackState = 6003;
            } else if (code == 103119) {
                callbackState = 2017;
            } else if (code == 103902) {
                callbackState = 6006;
            }

            listener.onResult(tag, resultStr, callbackState, result, code, operator,
                    msg ,"","", bundle);

        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode("") , StringKeys.decode("") , e);
            String res = jsonObject != null ? jsonObject.toString() : "";
            String msg = e.getMessage();
            listener.onResult(tag, res, 6001, "", -1, msg, "" , "","", null);
        }
    }

    public void handlePhoneInfoResult(boolean isSuccess, JSONObject jsonObject, ProviderCallback listener) {
        try {
            Logger2.warn(StringKeys.decode("") , StringKeys.decode("") + jsonObject);
            Logger2.warn(StringKeys.decode("") , StringKeys.decode("") + isSuccess );
            String resultStr = "";
            int code = -1;
            int state = 7001;
            String msg = "";
            String number = "";
            boolean canUse = false;

            if (jsonObject != null) {
                resultStr = jsonObject.toString();
                if (isSuccess) {
                    code = jsonObject.optInt(StringKeys.decode("") ,-1);
                    boolean available = jsonObject.optBoolean(StringKeys.decode(""));
                    canUse = code == 103000 && available;
                } else {
                    code = jsonObject.optInt(StringKeys.decode("") ,-1);
                    msg = jsonObject.optString(StringKeys.decode(""));
                    number = jsonObject.optString(StringKeys.decode(""));
                    canUse = code == 103000;
                }

                if (canUse) {
                    state = 7000;
                } else if (code == 103119) {
                    state = 2017;
                } else {
                    msg = StringKeys.decode("");
                }


            } else {
                Logger2.error2(StringKeys.decode(""), StringKeys.decode(""));
            }
            listener.onResult(tag, resultStr, state, "", code, msg, "" , number, "", null);

        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode("") , StringKeys.decode("") + e.getMessage(), e);

            String msg = e.getMessage();
            String res = jsonObject != null ? jsonObject.toString() : "";
            listener.onResult(tag, res, 7001, "", -1, msg, "" , "", "", null);
        }
    }

    @Override
    public void requestMobileAuth(final ProviderCallback listener) {
        Logger2.info(StringKeys.decode("") , StringKeys.decode("") + appId);
        authHelper.mobileAuth(appId, appKey, new AuthListener() {
            @Override
            public void onComplete(boolean success, int code, JSONObject jsonObject) {
                deliverMobileResult(CmccBaseChannel.this, jsonObject, listener);
            }
        });
    }
}
