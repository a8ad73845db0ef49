package cn.jiguang.verifysdk.auth;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.carrier.cucc.CuccAuthImpl;
import cn.jiguang.verifysdk.e.a.a.unicom.UniAuthChannel;
import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.net.DeviceIdentifier;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;

public abstract class VerifyManager implements Cancellable {
    public static Factory factory;
    public static AuthChannel verifyService;
    public static ArrayList<String> providerNames = new ArrayList<>(2);
    public static Map<String, AuthChannel> providers = new HashMap<>(2);
    public static VerifyManager instance;
    public String token;
    public final Object lock = new Object();
    public ResultHolder<VerifyResult> resultCache = new DefaultCache();
    public Context context;

    public VerifyManager(Context ctx) {
        super();
        this.context = ctx != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setFactory(Factory factory) {
        VerifyManager.factory = factory;
    }

    public static boolean checkAvailable(Context ctx) {
        VerifyManager manager = getInstance(ctx);

        if (manager == null) {
            return true;
        }

        return manager.isSupported(ctx);
    }

    public static VerifyManager getInstance(Context ctx) {
        if (!NameRegistry.isAllowed(AuthChannel.resultTimeout) && !NameRegistry.isAllowed(AuthChannel.resultFailed)) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        if (instance == null) {
            synchronized (VerifyManager.class) {
                if (instance == null) {
                    try {
                        try {
                            AuthChannel uniAuthImpl = UniAuthChannel.getInstance(ctx);
                            if (uniAuthImpl != null) {
                                providerNames.add(uniAuthImpl.getTag());
                                providers.put(uniAuthImpl.getTag(), uniAuthImpl);
                            }
                        } catch (Throwable e) {
                            Logger2.debug2(StringKeys.decode(""), e.getLocalizedMessage() + StringKeys.decode(""));
                        }
                        try {
                            AuthChannel cuccAuthImpl = CuccAuthImpl.getInstance(ctx);
                            if (cuccAuthImpl != null) {
                                providerNames.add(cuccAuthImpl.getTag());
                                providers.put(cuccAuthImpl.getTag(), cuccAuthImpl);
                            }
                        } catch (Throwable e) {
                            Logger2.debug2(StringKeys.decode(""), e.getLocalizedMessage() + StringKeys.decode(""));
                        }
                        if (providerNames.size() > 0) {
                            verifyService = providers.get(providerNames.get(0));
                            instance = factory.create(ctx);
                        } else {
                            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                        }
                    } catch (Throwable e) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""), e);
                    }
                }
            }
        }
        return instance;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    @Override
    public void release() {
        this.resultCache.clear();
        TestReporter.report(3004, StringKeys.decode(""), StringKeys.decode(""));
    }

    public abstract void verify(VerifyListener verifyListener);

    public abstract void performVerify(StrategyConfig.Candidate candidate, VerifyTask verifyResult);

    public void performVerifyWithCallback(StrategyConfig.Candidate candidate, final VerifyTask task, ProviderCallback callback) {
        int resultCode;
        Logger2.debug2(StringKeys.decode(""), StringKeys.decode(""));
        final String deviceId = DeviceIdentifier.getDeviceId(context);
        VerifyResult locVerify = this.resultCache.get(deviceId);
        if (locVerify != null && this.resultCache.isValid(locVerify)) {
            TestReporter.report(3002, StringKeys.decode(""), StringKeys.decode(""), locVerify.token);
            task.carrier = locVerify.carrier;
            task.session.results.add(locVerify);
            task.session.lastToken = locVerify.token;
            task.message = StringKeys.decode("");
            resultCode = 7000;
        } else if (!VerifyController.getInstance().checkEnvAvailable(this.context, false)) {
            resultCode = 2016;
        } else {
            if (candidate == null) {
                candidate = task.config.simpleGroup.selectSecondary(null, true);
            }
            if (candidate != null) {
                if (callback == null) {
                    callback = new ProviderCallback() {
                        @Override
                        public void onResult(String token, String message, int code, String carrier, int operator, String operatorName, String requestId, String type, String accessCode, Bundle accessCodeBundle) {
                            try {
                                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + token + StringKeys.decode("") + code + StringKeys.decode("") + operatorName + StringKeys.decode("") + message);
                                VerifyResult result = new VerifyResult(StringKeys.decode(""));
                                result.token = token;
                                result.updateWithCarrier(StringKeys.decode(""), operator, operatorName, requestId, type, accessCode);
                                if (7000 != code) {
                                    if (6006 == code) {
                                        VerifyManager.this.release();
                                    }
                                    task.config.simpleGroup.markUsed(token);
                                    if (1 == task.config.mode) {
                                        // Fall back to the next candidate gateway when this one failed
                                        StrategyConfig.Candidate next = task.config.simpleGroup.selectSecondary(null, false);
                                        if (next != null && !token.equals(next.name)) {
                                            if (task.debug) {
                                                Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + token + StringKeys.decode("") + code + StringKeys.decode("") + operatorName + StringKeys.decode("") + message);
                                                return;
                                            } else {
                                                task.session.results.add(result);
                                                task.session.lastToken = next.name;
                                                VerifyManager.this.performVerifyWithCallback(next, task, this);
                                                return;
                                            }
                                        }
                                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                                    } else {
                                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                                    }
                                }
                                task.setState(2005);
                                if (task.debug) {
                                    Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + token + StringKeys.decode("") + code + StringKeys.decode("") + operatorName + StringKeys.decode("") + message);
                                    return;
                                }
                                task.session.lastToken = token;
                                task.session.results.add(result);
                                if (7000 == code) {
                                    VerifyManager.this.token = result.operator;
                                    task.carrier = result.carrier;
                                    VerifyManager.this.resultCache.put(deviceId, result);
                                    task.message = StringKeys.decode("");
                                } else {
                                    task.sessionId = result.sessionId;
                                }
                                task.finish(code);
                            } catch (Throwable e) {
                                Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + e);
                                task.finish(7001);
                            }
                        }
                    };
                }
                Logger2.debug2(StringKeys.decode(""), StringKeys.decode("") + candidate);
                TestReporter.report(3003, StringKeys.decode(""), StringKeys.decode(""), candidate.name);
                AuthChannel mgr = providers.get(candidate.name);
                if (mgr != null) {
                    mgr.setMobileParams(candidate.endpoint, candidate.token, (int) task.timeoutMs, null);
                    mgr.requestPhoneInfo(callback);
                } else {
                    Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + candidate.name);
                    task.finish(7001);
                }
                return;
            }
            VerifyResult result = new VerifyResult(StringKeys.decode(""));
            result.code = 2006;
            result.sessionId = StringKeys.decode("");
            task.session.results.add(result);
            resultCode = 2017;
        }
        task.finish(resultCode);
    }

    public abstract void runTask(VerifyTask verifyTask);

    public abstract void applyToken(String s);

    public void setFlag(boolean debug) {
        if (verifyService != null) {
            verifyService.dispatch(AuthChannel.OP_SET_DEBUG, Boolean.valueOf(debug));
        }
    }

    public abstract boolean isSupported(Context context);

    public List<String> getProviderNames() {
        return providerNames;
    }

    public abstract boolean isReady();

    public interface Factory {
        VerifyManager create(Context ctx);
    }

}
