package cn.jiguang.verifysdk.auth2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.LoginCallback;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.VerifyProvider;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.core.StrategyConfig.Candidate;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.net.DeviceIdentifier;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;
import runtime.strings.codec.util.StringDecoder2;

import java.lang.ref.WeakReference;

/**
 * 登录核心类
 */
public class LoginHandler extends VerifyProvider {
    public WeakReference<LoginCallback> callbackRef;
    public String sessionId;
    public final Object lock = new Object();
    public VerifyTask loginSession;
    public VerifyListener listener;
    public Candidate currentResult;
    public boolean cancelled = false;

    @Override
    public void prepareLogin(final Context context, final VerifyTask task) {
        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode(""));
        cancelled = false;
        loginSession = task;
        final String udid = DeviceIdentifier.getDeviceId(context);
        VerifyResult cacheResult = cache.get(udid);
        // A cached, ready token opens the login page without a new request.
        if (null != cacheResult && cache.isReady(cacheResult)) {
            task.setStatus(2005);
            if (task.finished) { return; }
            final String identity = cacheResult.token;
            Candidate candidate = task.config.simpleGroup.selectSecondary(identity, true);
            currentResult = candidate;
            TestReporter.recordLogin(3002, StringDecoder2.decode(""), StringDecoder2.decode(""), identity);
            startLoginActivity(context, candidate.endpoint, candidate.token, cacheResult);
            return;
        }
        final Candidate candidate = task.config.simpleGroup.selectSecondary(null, true);
        currentResult = candidate;
        performVerify(context, candidate, task, new ProviderCallback() {
            @Override
            public void onResult(String identity, String message, int error, String tokenNumber, int expiredTime,
                          String displayPhoneNumber, String errorObject,
                          String operatorObject, String callback, Bundle extraMessage) {
                try {
                    task.setStatus(2005);
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+ message);
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+ identity);
                    if (task.finished) {
                        Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("")+ message + StringDecoder2.decode("")+displayPhoneNumber);
                        return;
                    }
                    task.state.status = identity;
                    final VerifyResult result = new VerifyResult(StringDecoder2.decode(""));
                    result.token = identity;
                    String operatorDisplay =  (null != extraMessage)?extraMessage.getString(StringDecoder2.decode("")):null;
                    result.updateFull(StringDecoder2.decode(""), expiredTime, displayPhoneNumber, errorObject, operatorObject, tokenNumber, operatorDisplay);
                    if (7000 != error) {
                        if (6006 == error) {
                            release();
                        }
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        task.config.simpleGroup.markUsed(identity);
                        if ( 1 == task.config.mode) {
                            final Candidate candidate2 = task.config.simpleGroup.selectSecondary(null, false);
                            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+ candidate2);
                            if (null != candidate2 && !identity.equals(candidate2.name)) {
                                if (task.finished) {
                                    Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("")+ identity + StringDecoder2.decode("")+error+StringDecoder2.decode("")+ displayPhoneNumber+StringDecoder2.decode("")+message);
                                    return;
                                }
                                currentResult = candidate2;
                                task.state.results.add(result);
                                performVerify(context, candidate2, task, this);
                                return;
                            }
                        }
                    }
                    if (7000 == error) {
                        cache.put(udid, result);
                        task.resultText = result.result;
                        startLoginActivity(context, currentResult.endpoint, currentResult.token, result);
                        return;
                    }
                    task.state.results.add(result);
                    task.message = displayPhoneNumber;
                    int errorCode = (7001 == error) ? 6001 : error;
                    task.notifyState(errorCode);
                } catch (Throwable e) {
                    Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("")+e);
                    task.notifyState(6001);
                }
            }
        });
    }

    @Override
    public void startVerify(final Context context, final String account, final String token, final VerifyTask task) {
        try {
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
                VerifyResult result = new VerifyResult(StringDecoder2.decode(""));
                result.token = StringDecoder2.decode("");
                result.code = 2006;
                result.sessionId = StringDecoder2.decode("");
                task.state.status = StringDecoder2.decode("");
                task.state.results.add(result);
                task.notifyState(2017);
                return;
            }
            Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode(""));
            TestReporter.recordVerify(4001, StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
            primaryProvider.setPhoneParams(account, token, (int)task.timeoutMs, null);
            primaryProvider.requestMobileAuth(new ProviderCallback() {
                @Override
                public void onResult(String identity, String message, int error, String tokenNumber, int expiredTime,
                              String displayPhoneNumber, String errorObject,
                              String operatorObject, String callback, Bundle extraMessage) {
                    try {
                        task.setStatus(2005);
                        Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("")+ error + StringDecoder2.decode("") + errorObject + StringDecoder2.decode("") + displayPhoneNumber + StringDecoder2.decode("") + tokenNumber);
                        if (task.finished) {
                            Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("")+ error + StringDecoder2.decode("") + errorObject + StringDecoder2.decode("") + displayPhoneNumber + StringDecoder2.decode("") + tokenNumber);
                            return;
                        }
                        task.state.status = identity;
                        VerifyResult result = new VerifyResult(StringDecoder2.decode(""));
                        result.token = identity;
                        result.updateWithResult(expiredTime, errorObject, displayPhoneNumber, tokenNumber);
                        task.state.results.add(result);
                        if (2000 == error) {
                            task.message = result.operator;
                            task.resultText = result.result;
                        } else if (6006 == error) {
                            release();
                        } else {
                            task.resultText = result.result;
                            task.message = displayPhoneNumber;
                        }
                        task.notifyState(error);
                    } catch (Throwable e) {
                        Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("")+ e + StringDecoder2.decode("")+error+StringDecoder2.decode("")+errorObject);
                        task.notifyState(2001);
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("")+e);
            VerifyResult result = new VerifyResult(StringDecoder2.decode(""));
            result.token = StringDecoder2.decode("");
            result.sessionId = e.toString();
            task.state.status = StringDecoder2.decode("");
            task.state.results.add(result);
            task.notifyState(2001);
        }
    }

    @Override
    public void setCallback(LoginCallback callback) {
        callbackRef = new WeakReference<LoginCallback>(callback);
    }

    @Override
    public void onError(int error) {
        synchronized (lock) {
            if (null != loginSession) {
                if (!cancelled) {
                    if(6002 == error){
                        loginSession.message = StringDecoder2.decode("");
                    }else if(6003 == error){
                        loginSession.message = StringDecoder2.decode("");
                    }
                    loginSession.state.status = currentResult.name;
                    loginSession.resultText = StringDecoder2.decode("");
                    VerifyResult result = new VerifyResult(StringDecoder2.decode(""));
                    result.updateFromRequest(StringDecoder2.decode(""), 6010, StringDecoder2.decode(""), null);
                    result.token = currentResult.name;
                    loginSession.state.results.add(result);
                    loginSession.notifyState(error);
                }
            }
            loginSession = null;
            listener = null;
        }
    }

    @Override
    public void setVerifyListener(VerifyListener listener0) {
        try {
            String udid = DeviceIdentifier.getDeviceId(context);
            if (null != loginSession) {
                loginSession.cancelTask();
                VerifyResult r = cache.get(udid);
                loginSession.state.clear();
                if (null != r && !TextUtils.isEmpty(r.operator)) {
                    loginSession.state.results.add(r);
                    loginSession.message = r.operator;
                    loginSession.channel = r.channel;
                    loginSession.resultText = r.result;
                    loginSession.state.status = r.token;
                    loginSession.notifyState(6000);
                } else {
                    Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("")+ r);
                    loginSession.notifyState(6006);
                }
            } else {
                Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
            listener = listener0;
            if (null != listener) {
                listener.onResult(0, "", "");
            }
            release();
        } catch (Throwable e) {
            Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("")+e);
            if (null != loginSession) {
                loginSession.notifyState(6001);
            }
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.sessionId = phoneNumber;
    }

    @Override
    public void requestToken(boolean cancel, RequestCallback<String> callback) {
        if (null != callbackRef && null != callbackRef.get()) {
            callbackRef.get().requestToken(cancel, callback);
            clearCallback();
        }
    }

    @Override
    public void clearCallback() {
        if (null != callbackRef) {
            callbackRef.clear();
            callbackRef = null;
        }
    }

    @Override
    public boolean checkEnvironment(Context context) {
        try {
            if (!hasInstance()) {
                return true;
            }
            if (!DeviceUtils.isActivityResolvable(context, CtLoginActivity.class)) {
                String error = StringDecoder2.decode("")+CtLoginActivity.class.getCanonicalName();
                Logger2.error2(StringDecoder2.decode(""), error);
                return false;
            }
            return true;
        } catch (Throwable thr) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode(""), thr);
        }
        return false;
    }

    private void startLoginActivity(Context context, String operator, String channel, VerifyResult verifyResult) {
        try {
            loginSession.appId = operator;
            loginSession.carrier = verifyResult.carrier;
            loginSession.state.status = verifyResult.token;
            Intent intent = new Intent();
            intent.setClass(context, CtLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder2.decode(""), verifyResult.carrier);
            intent.putExtra(StringDecoder2.decode(""), verifyResult.result);
            intent.putExtra(StringDecoder2.decode(""), operator);
            intent.putExtra(StringDecoder2.decode(""), verifyResult.operator);
            intent.putExtra(StringDecoder2.decode(""), channel);
            intent.putExtra(StringDecoder2.decode(""), loginSession.extraInfo);
            if (null != sessionId) {
                intent.putExtra(StringDecoder2.decode(""), sessionId);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("")+e);
        }
    }

    @Override
    public void notifyState() {
        if (null != loginSession) {
            loginSession.finishWith(1);
        }
    }

    @Override
    public void onDestroy(){
        synchronized (lock) {
            if (null != loginSession) {
                loginSession = null;
            }
            listener = null;
        }
    }

    @Override
    public boolean isEnabled() {
        return null != loginSession;
    }

    @Override
    public void onInit() {

    }
}
