package cn.jiguang.verifysdk.request;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.devinfo.DeviceInfo;
import cn.jiguang.verifysdk.request.callback.ResultCallback;
import cn.jiguang.verifysdk.f.request.VerifyTask.VerifyThread;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import app.ads.util.codec.StringDecoder2;

public class VerifyRequestManager {

    public static VerifyRequestManager instance;

    public static long timeoutMillis = 30000;
    public boolean initialized;
    public Context context;

    public static VerifyRequestManager getInstance() {
        if (instance == null) {
            instance = new VerifyRequestManager();
        }
        return instance;
    }

    private void startRequest(Context context, String appKey, String appChannel, String sign, int authType,
                              int certification, ResultCallback callback) {
        if (!checkParams(appKey, appChannel, sign, callback)) {
            return;
        }
        new VerifyThread(context, appKey, appChannel, sign, authType,
                certification, callback).start();
    }

    private boolean checkParams(String appKey, String appChannel, String sign, ResultCallback callback) {
        if (!initialized || context == null) {
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode(""));
            callback.onFailure(3001, StringDecoder2.decode(""));
            return false;
        }
        if (TextUtils.isEmpty(appKey)) {
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode(""));
            callback.onFailure(3002, StringDecoder2.decode(""));
            return false;
        }
        if (callback == null) {
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        return true;
    }

    public void setTimeout(long millis) {
        timeoutMillis = clampTimeout(millis);
    }

    public void init(Context context) {
        if (initialized) {
            TestReporter.report(1007, StringDecoder2.decode(""));
            return;
        }
        if (context == null) {
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        this.context = context.getApplicationContext();
        DeviceInfo.getInstance().init(context);

        TestReporter.report(1008, StringDecoder2.decode(""));
        initialized = true;
    }

    /**
     * 获取Token
     *
     * @param context         Context
     * @param appKey          应用Key
     * @param appChannel      渠道值
     * @param sign            签名
     * @param requestCallback 回调
     */
    public void requestToken(Context context, String appKey, String appChannel, String sign, final RequestCallback<String> requestCallback) {
        startRequest(context, appKey, appChannel, sign, 0, 0, new ResultCallback() {
            @Override
            public void onFailure(int result, String data) {
                if (requestCallback != null) {
                    requestCallback.onResult(result, data);
                }
            }

            @Override
            public void onSuccess(String tokeninfo) {
                if (requestCallback != null) {
                    requestCallback.onResult(3000, tokeninfo);
                }
            }
        });
    }


    /**
     * 1.设置 小于等于0，结果为30000；
     * 2.设置 大于等于300000，结果为30000；
     *
     * @param millis 超时时间
     * @return 超时时间
     */
    public long clampTimeout(long millis) {
        if (millis <= 0 || millis >= 300000) {
            return 30000;
        }
        return millis;
    }

}
