package cn.jiguang.verifysdk.auth2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.verifysdk.LoginCallback;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.auth.LoginPageManager;
import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import app.ads.util.StringKeys;

public class VerifyAction extends VerifyEngine {

    public VerifyTask request;

    public boolean finished = false;
    public String sessionId;

    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2005) {
                if (request == null) {
                    return;
                }
                LoginPageManager.refreshPage();
                request.complete(2005);
                if (request.shouldFinish) {
                    LoginPageManager.finishLoginPage(null, null);
                }
            }
        }
    };

    @Override
    public void prepare(String token) {
        this.sessionId = token;
    }

    @Override
    public void authenticate(String number, String operator, final VerifyTask request) {
        TestReporter.report(4001,
                StringKeys.decode(""),
                StringKeys.decode(""),
                StringKeys.decode(""));
        provider.setPhoneParams(number, operator, (int) request.timeout, null);
        provider.requestMobileAuth(new ProviderCallback() {
            @Override
            public void onResult(String channel,
                                 String token,
                                 int code,
                                 String operator,
                                 int expires,
                                 String extra,
                                 String message,
                                 String source,
                                 String msg,
                                 Bundle bundle) {
                try {
                    request.advance(2005);
                    Logger2.warn(StringKeys.decode(""),
                            StringKeys.decode("")
                                    + channel + StringKeys.decode("")
                                    + code + StringKeys.decode("")
                                    + extra);
                    if (request.cancelled) {
                        Logger2.verbose(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + channel + StringKeys.decode("")
                                        + code + StringKeys.decode("")
                                        + extra);
                        return;
                    }
                    VerifyResult result = new VerifyResult(StringKeys.decode(""));
                    request.result.source = channel;
                    result.token = channel;
                    result.updateFromCodeWithExtra(expires, message,
                            operator, extra, msg,
                            bundle != null ? bundle.getString(StringKeys.decode(""),
                                    "") : "");
                    request.message = result.result;
                    if (2000 == code) {
                        request.action = result.operator;
                    }
                    request.complete(code);
                } catch (Throwable e) {
                    Logger2.warn2(StringKeys.decode(""),
                            StringKeys.decode("")
                                    + e);
                    request.complete(2001);
                }
            }
        });
    }

    @Override
    public void verifyWithCode(String token,
                               String provider,
                               final VerifyTask request) {
        this.request = request;
        this.finished = false;
        this.provider.setMobileParams(token, provider, (int) request.timeout, null);
        startRequest(request);
    }

    private void startRequest(final VerifyTask request) {
        Context context = VerifyEngine.appContext;
        boolean networkOk = VerifyController.getInstance().checkEnvironment(context, false);
        if (!networkOk) {
            request.complete(2016);
            return;
        }

        request.result.records.clear();
        request.advance(2005);

        if (provider.isAvailable()) {
            provider.requestLogin(new ProviderCallback() {
                @Override
                public void onResult(String channel,
                                     String token,
                                     int code,
                                     String operator,
                                     int expires,
                                     String appKey,
                                     String message,
                                     String message2,
                                     String source,
                                     Bundle bundle) {
                    try {
                        Logger2.warn(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + channel
                                        + StringKeys.decode("") + appKey);
                        timeoutHandler.removeMessages(2005);
                        if (request.cancelled) {
                            Logger2.debug2(StringKeys.decode(""),
                                    StringKeys.decode("")
                                            + channel + StringKeys.decode("")
                                            + appKey);
                            return;
                        }
                        finished = true;
                        VerifyResult result = new VerifyResult(StringKeys.decode(""));
                        result.token = channel;
                        result.updateFromCode(expires, message, operator,
                                appKey, bundle != null ? bundle.getString(StringKeys.decode(""),
                                        "") : "");
                        request.result.records.add(result);
                        request.result.source = channel;
                        if (6000 == code) {
                            request.action = result.operator;
                            request.message = result.result;
                        } else {
                            request.message = result.result;
                            if (6003 == code) {
                                request.action = StringKeys.decode("");
                            } else if (code == 103902) {
                                release();
                            }
                        }
                        request.complete(code);
                        if (request.shouldFinish) {
                            LoginPageManager.finishLoginPage(null, null);
                        }
                        LoginPageManager.refreshPage();
                    } catch (Throwable e) {
                        Logger2.warn2(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + e);
                        request.complete(6001);
                    }
                }
            });
        } else {
            request.complete(6001);
        }
    }

    @Override
    public boolean startAuth(Activity activity) {
        return (Boolean) provider.dispatch(AuthChannel.OP_IS_ACTIVITY, activity);
    }

    @Override
    public void setCallback(LoginCallback callback) {

    }

    @Override
    public void clearCallback() {
        if (request != null) {
            request = null;
        }
    }

    @Override
    public boolean checkEnv(Context context) {
        try {
            if (!VerifyEngine.isInitialized()) {
                return true;
            }
            return (boolean) provider.dispatch(AuthChannel.OP_CHECK_ACTIVITY, context);
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""),
                    StringKeys.decode(""), e);
            return false;
        }
    }

    @Override
    public void requestToken(boolean isSmsAuth, RequestCallback<String> callback) {
        if (request != null) {
            if ((request.stepType == VerifyTask.StepType.PREFETCH) && !finished) {
                request.action = StringKeys.decode("");
                VerifyResult each = new VerifyResult(StringKeys.decode(""));
                each.updateFromRequest(StringKeys.decode(""),
                        6010, StringKeys.decode(""), null);
                each.token = StringKeys.decode("");
                request.result.records.add(each);
                request.complete(6002);
            }
        }
        LoginPageManager.finishLoginPage(isSmsAuth, callback);
        provider.dispatch(AuthChannel.OP_QUIT_ACTIVITY, null);
        request = null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onError(int code) {
        if (request != null && !finished) {
            if (code == 6002) {
                request.action = StringKeys.decode("");
            } else if (code == 6003) {
                request.action = StringKeys.decode("");
            }
            request.result.source = StringKeys.decode("");
            request.message = StringKeys.decode("");
            VerifyResult each = new VerifyResult(StringKeys.decode(""));
            each.updateFromRequest(StringKeys.decode(""),
                    6010, StringKeys.decode(""), null);
            each.token = StringKeys.decode("");
            request.result.records.add(each);
            request.complete(code);
        }
        request = null;
    }

    @Override
    public void cancel(String reason) {
        VerifyTask task = request;
        if (task != null) {
            task.extra = reason;
        }
    }

    @Override
    public void notifyState() {
        VerifyTask task = request;
        if (task != null) {
            task.abort(1);
        }
    }

    @Override
    public void onInit() {
        if (request != null && request.result != null) {
            request.begin();
            timeoutHandler.sendEmptyMessageDelayed(2005, request.timeout);
            request.result.flush();
        }
    }

}
