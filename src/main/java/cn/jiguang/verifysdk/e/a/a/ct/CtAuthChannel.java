package cn.jiguang.verifysdk.e.a.a.ct;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.net.Logger2;

import com.ct.auth.CtAuth;
import com.ct.auth.GetAccessCodeListener;

import app.ads.util.strings.StringDecoder2;

public class CtAuthChannel extends AuthChannel {

    public static final String CHANNEL_NAME = AuthChannel.resultLimit;
    public static volatile AuthChannel instance;
    public String token;
    public String accessCode;
    public String accessId;
    public Context context;


    public CtAuthChannel(Context context) {
        this.context = context;
    }

    public static AuthChannel getInstance(Context context) {
        if (instance == null) {
            synchronized(CtAuthChannel.class) {
                if (instance == null) {
                    if (CtAuth.getInstance() == null) {
                        return null;
                    }
                    instance = new CtAuthChannel(context);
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
    public void setPhoneParams(String token,String appKey, int authTimeout, Bundle data) {
        this.token = token;
    }

    @Override
    public void setMobileParams(String token, String appId, int timeout, Bundle data) {
        this.token = token;
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+this.token);
    }

    @Override
    public void requestPhoneInfo(final ProviderCallback callback) {
        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("")+this.token);
        CtAuth.getInstance().startAuth(this.context, new GetAccessCodeListener() {

            @Override
            public void onGetAccessCodeSucc(String accessCode, String accessId) {

                Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") +
                        accessCode + StringDecoder2.decode("") + accessId);

                CtAuthChannel.this.accessCode = accessCode;
                CtAuthChannel.this.accessId = accessId;

                callback.onResult(CHANNEL_NAME, "", 7000, "", 0, "", accessCode, accessId,"", null);

            }


            @Override
            public void onGetAccessCodeFail() {
                Logger2.debug2(StringDecoder2.decode(""),
                        StringDecoder2.decode(""));

                callback.onResult(CHANNEL_NAME, "", 7001, "", 0, "", "", "","", null);
            }
        }, this.token, Logger2.enabled);
    }

    @Override
    public void requestMobileAuth(ProviderCallback callback) {
        Logger2.debug2(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
    }

    @Override
    public void requestLogin(final ProviderCallback callback) {
        final String copyCode = CtAuthChannel.this.accessCode;
        String copyId = CtAuthChannel.this.accessId;
        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("")+this.token);

        int code;
        if (!TextUtils.isEmpty(copyCode) || !TextUtils.isEmpty(copyId)) {
            code = 6000;
        } else {
            Logger2.warn2(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            code = 6006;
            copyId = "";
        }

        callback.onResult(CHANNEL_NAME, "", code, "",
                0, "", copyCode, copyId, "", null);
    }
}
