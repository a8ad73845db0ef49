package cn.jiguang.verifysdk.auth2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.LoginCallback;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.net.DeviceIdentifier;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import java.lang.ref.WeakReference;

import app.ads.util.StringKeys;

public class AuthController extends VerifyManager {

    public WeakReference<LoginCallback> activityRef;

    public VerifyTask session;
    public VerifyListener listener;
    public StrategyConfig.Candidate currentConfig;
    public String extraData;
    public boolean resultSent = false;

    // Finishes the pending login with 2005 when no result arrives in time
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2005:
                    final VerifyTask task = session;
                    if (task == null) {
                        break;
                    }
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onResult(0, "", "");
                            listener = null;
                        }
                        if (session != null) {
                            session.finish(2005);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public AuthController(Context context) {
        super(context);
    }

    @Override
    public boolean isReady() {
        return session != null;
    }

    @Override
    public void onDestroy() {
        synchronized (lock) {
            if (session != null) {
                session = null;
            }
            listener = null;
        }
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onError(int code) {
        synchronized (lock) {

            if (session != null) {
                if (!resultSent) {
                    if (code == 6002) {
                        session.sessionId = StringKeys.decode("");
                    } else if (code == 6003) {
                        session.sessionId = StringKeys.decode("");
                    }
                    session.result.token = currentConfig.name;
                    session.message = StringKeys.decode("");

                    VerifyResult verifyResult = new VerifyResult(StringKeys.decode(""));
                    verifyResult.updateFromRequest(StringKeys.decode(""), 6010, StringKeys.decode(""), null);
                    verifyResult.token = currentConfig.name;
                    session.result.records.add(verifyResult);

                    session.finish(code);
                }
            }
            session = null;
            listener = null;
        }
    }

    /**
     * Keeps a weak reference to the login page callback.
     *
     * @param activity
     */
    @Override
    public void setCallback(LoginCallback activity) {
        this.activityRef = new WeakReference<LoginCallback>(activity);
    }

    @Override
    public void notifyState() {
        final VerifyTask task = session;

        if (task != null) {
            task.cancel(1);
        }
    }

    @Override
    public boolean isSupported(Context context) {
        try {
            if (!VerifyManager.hasInstance()) {
                return true;
            }
            if (!DeviceUtils.isActivityResolvable(context, CtLoginActivity.class)) {
                Logger2.error2(StringKeys.decode(""), StringKeys.decode("") +
                        CtLoginActivity.class.getCanonicalName());
                return false;
            } else {
                return true;
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""), e);
            return false;
        }
    }

    @Override
    public void applyToken(String token) {
        this.extraData = token;
    }

    @Override
    public void clearCallback() {
        if (this.activityRef != null) {
            this.activityRef.clear();
            this.activityRef = null;
        }
    }

    @Override
    public void verify(VerifyListener listener) {
        session.start();
        timeoutHandler.sendEmptyMessageDelayed(2005, session.timeout);

        this.listener = listener;

        session.result.reset();

        ProviderCallback callback = new ProviderCallback() {

            @Override
            public void onResult(String operator, String token, int number, String prompt, int payload, String sessionId, String code2, String method, String message, Bundle extra) {
                try {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + operator + StringKeys.decode("") + number + StringKeys.decode("") + sessionId +
                            StringKeys.decode("") + token);

                    timeoutHandler.removeMessages(2005);
                    if (session == null) {
                        Logger2.debug2(StringKeys.decode(""), StringKeys.decode("") + operator + StringKeys.decode("") + number +
                                StringKeys.decode("") + sessionId + StringKeys.decode("") + token);
                        return;
                    }
                    if (session.cancelled) {
                        Logger2.debug2(StringKeys.decode(""), StringKeys.decode("") + operator + StringKeys.decode("") + number +
                                StringKeys.decode("") + sessionId + StringKeys.decode("") + token);
                        return;
                    }
                    session.result.token = operator;
                    resultSent = true;

                    VerifyResult result = new VerifyResult(StringKeys.decode(""));
                    result.token = operator;
                    result.updateWithOperator(StringKeys.decode(""), payload, sessionId, code2, message);

                    String sessionId2;
                    String message2;
                    if (6000 == number) {
                        sessionId2 = result.operator;
                        message2 = StringKeys.decode("");

                        if (AuthChannel.resultFailed.equals(currentConfig.name)) {
                            String key = DeviceIdentifier.getDeviceId(context);
                            resultCache.put(key, null);
                        }
                    } else {
                        sessionId2 = result.sessionId;
                        if (6006 == number) {
                            release();
                        }
                        message2 = prompt;
                    }
                    if (session != null) {
                        session.sessionId = sessionId2;
                        session.result.token = currentConfig.name;
                        session.message = message2;

                        session.result.records.add(result);
                        session.finish(number);
                    }
                    if (AuthController.this.listener != null) {
                        AuthController.this.listener.onResult(0, "", "");
                    }
                } catch (Throwable e) {
                    Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + e);
                    if (session != null) {
                        session.finish(6001);
                    }
                }

            }
        };
        AuthChannel provider = providers.get(currentConfig.name);
        if (provider != null) {
            provider.setMobileParams(currentConfig.endpoint, currentConfig.token, (int) session.timeout, null);
            provider.requestLogin(callback);

        } else {
            Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + currentConfig.name);
            if (session != null) {
                session.finish(6001);
            }
        }
    }

    @Override
    public void performVerify(StrategyConfig.Candidate config, final VerifyTask task) {
        try {
            Logger2.debug2(StringKeys.decode(""), StringKeys.decode(""));
            if (config == null) {
                VerifyResult verifyResult = new VerifyResult(StringKeys.decode(""));
                verifyResult.code = 2006;
                verifyResult.sessionId = StringKeys.decode("");
                task.result.records.add(verifyResult);
                task.finish(2017);
                return;
            }
            ProviderCallback callback = new ProviderCallback() {

                @Override
                public void onResult(String operator, String token, int number, String prompt, int payload, String sessionId, String code2, String method, String message, Bundle extra) {
                    try {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + operator + StringKeys.decode("") + number + StringKeys.decode("") + sessionId
                                + StringKeys.decode("") + token);

                        VerifyResult verifyResult = new VerifyResult(StringKeys.decode(""));
                        verifyResult.token = operator;
                        verifyResult.updateWithMessage(prompt, payload, sessionId, code2, message);

                        if (2000 != number) {
                            if (6006 == number) {
                                release();
                            }
                            task.config.extendedGroup.markUsed(operator);
                            if (1 == task.config.mode) {
                                StrategyConfig.Candidate newConfig = task.config.extendedGroup.selectFromSecondary(false);
                                if (newConfig != null && !config.name.equals(newConfig.name)) {
                                    if (task.cancelled) {
                                        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + token);
                                        return;
                                    }
                                    task.result.records.add(verifyResult);
                                    task.result.token = operator;
                                    performVerify(newConfig, task);
                                    return;
                                } else {
                                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                                }
                            } else {
                                Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                            }
                        }
                        task.stop(2005);
                        if (task.cancelled) {
                            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + token);
                            return;
                        }
                        task.result.token = operator;

                        task.result.records.add(verifyResult);

                        if (2000 == number) {
                            task.message = !android.text.TextUtils.isEmpty(verifyResult.message) ?
                                    verifyResult.message :
                                    StringKeys.decode("");
                        }

                        task.sessionId = (2000 == number) ?
                                (verifyResult.operator) :
                                (verifyResult.sessionId);

                        task.finish(number);

                    } catch (Throwable e) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""), e);
                        task.result.token = operator;
                        task.finish(2001);
                    }

                }
            };
            TestReporter.report(4001, StringKeys.decode(""), config.name);
            AuthChannel provider = providers.get(config.name);
            if (provider != null) {
                provider.setPhoneParams(config.endpoint, config.token, (int) task.timeout, null);
                provider.requestMobileAuth(callback);
            } else {
                Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + config.name);
                task.finish(6001);
            }
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""), e);
            task.finish(2001);
        }

    }

    @Override
    public void runTask(final VerifyTask task) {
        Logger2.debug2(StringKeys.decode(""), StringKeys.decode(""));
        this.resultSent = false;
        this.session = task;

        final String key = DeviceIdentifier.getDeviceId(context);
        VerifyResult result = resultCache.get(key);
        if (result != null && resultCache.isValid(result)) {
            task.stop(2005);
            if (task.cancelled) {
                return;
            }
            TestReporter.reportToken(3002, StringKeys.decode(""), StringKeys.decode(""), result.token);

            StrategyConfig.Candidate newConfig = task.config.simpleGroup.selectSecondary(result.token, true);

            this.currentConfig = newConfig;

            startLoginActivity(newConfig.endpoint, newConfig.token, result.carrier);

        } else {
            final StrategyConfig.Candidate newConfig = task.config.simpleGroup.selectSecondary(null, true);
            this.currentConfig = newConfig;
            performVerifyWithCallback(newConfig, task, new ProviderCallback() {

                @Override
                public void onResult(String operator, String token, int number, String prompt, int payload, String sessionId, String code2, String method, String message, Bundle extra) {
                    try {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + token);
                        task.result.token = operator;

                        VerifyResult verifyResult = new VerifyResult(StringKeys.decode(""));
                        verifyResult.token = operator;
                        verifyResult.updateWithCarrier(StringKeys.decode(""), payload, sessionId, code2, method, message);

                        if (7000 != number) {
                            if (6006 == number) {
                                release();
                            }
                            task.config.simpleGroup.markUsed(operator);
                            if (1 == task.config.mode) {
                                StrategyConfig.Candidate newConfig = task.config.simpleGroup.selectSecondary(null, false);
                                if (newConfig != null && !operator.equals(newConfig.name)) {
                                    if (task.cancelled) {
                                        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + token);
                                        return;
                                    }
                                    task.result.records.add(verifyResult);
                                    currentConfig = newConfig;
                                    performVerifyWithCallback(newConfig, task, this);
                                    return;
                                }
                            }
                        }

                        task.stop(2005);
                        if (task.cancelled) {
                            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + token);
                            return;
                        }

                        if (7000 == number) {
                            resultCache.put(key, verifyResult);
                            AuthController.this.token = verifyResult.operator;
                            task.message = StringKeys.decode("");
                            startLoginActivity(currentConfig.endpoint,
                                    currentConfig.token, verifyResult.carrier);
                            return;
                        }

                        task.sessionId = verifyResult.sessionId;
                        task.result.records.add(verifyResult);

                        task.finish((7001 == number) ? 6001 : number);

                    } catch (Throwable e) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""), e);
                        task.finish(6001);
                    }
                }
            });
        }
    }

    private void startLoginActivity(String appId, String appKey, String operator) {
        try {
            this.session.endpoint = appId;
            this.session.carrier = operator;

            Intent i = new Intent();
            i.setClass(context, CtLoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra(StringKeys.decode(""), operator);
            i.putExtra(StringKeys.decode(""), StringKeys.decode(""));
            i.putExtra(StringKeys.decode(""), appId);
            i.putExtra(StringKeys.decode(""), appKey);
            i.putExtra(StringKeys.decode(""), this.session.channel);
            if (extraData != null) {
                i.putExtra(StringKeys.decode(""), extraData);
            }
            context.startActivity(i);
        } catch (Throwable e) {
            Logger2.error2(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    @Override
    public void requestToken(boolean needToken, RequestCallback<String> callback) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().requestToken(needToken, callback);
            clearCallback();
        }
    }

}
