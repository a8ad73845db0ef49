package cn.jiguang.verifysdk.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.e.a.a.ct.CtAuthChannel;
import cn.jiguang.verifysdk.telecom.TelecomAuthProvider;
import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.net.DeviceIdentifier;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import app.ads.util.StringKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class VerifyProvider implements Cancellable {

    public ResultHolder<VerifyResult> cache = new DefaultCache();
    public static ArrayList<String> providerNames = new ArrayList<String>(2);
    public static AuthChannel primaryProvider;
    public static Map<String, AuthChannel> providerMap = new HashMap<String, AuthChannel>(2);
    public static VerifyProvider instance;
    public static ProviderFactory factory;
    public Context context;

    public static void setFactory(ProviderFactory factory) {
        VerifyProvider.factory = factory;
    }

    static public boolean isSupported(Context context) {
        VerifyProvider p = getInstance(context);
        if (p != null) {
            return p.checkEnvironment(context);
        } else {
            return true;
        }
    }

    static public VerifyProvider getInstance(Context context) {
        if (NameRegistry.isAllowed(AuthChannel.resultError)
                || NameRegistry.isAllowed(AuthChannel.resultLimit)) {
            if (instance == null) {
                synchronized (VerifyProvider.class) {
                    if (instance == null) {
                        try {
                            try {
                                AuthChannel provider = TelecomAuthProvider.getInstance(context);
                                if (provider != null) {
                                    String operator = provider.getTag();
                                    providerNames.add(operator);
                                    providerMap.put(operator, provider);
                                }
                            } catch (Throwable e) {
                                Logger2.debug2(StringKeys.decode(""),
                                        e.getLocalizedMessage() + StringKeys.decode(""));
                            }
                            try {
                                AuthChannel provider = CtAuthChannel.getInstance(context);
                                if (provider != null) {
                                    String operator = provider.getTag();
                                    providerNames.add(operator);
                                    providerMap.put(operator, provider);
                                }
                            } catch (Throwable e) {
                                Logger2.debug2(StringKeys.decode(""),
                                        e.getLocalizedMessage() + StringKeys.decode(""));
                            }
                            if (providerNames.size() > 0) {
                                String operator = providerNames.get(0);
                                primaryProvider = providerMap.get(operator);
                                instance = factory.create(context);
                            } else {
                                Logger2.warn(StringKeys.decode(""),
                                        StringKeys.decode(""));
                            }
                        } catch (NoClassDefFoundError e) {
                            Logger2.debug2(StringKeys.decode(""),
                                    StringKeys.decode(""));
                        } catch (Throwable e) {
                            Logger2.warn(StringKeys.decode(""),
                                    StringKeys.decode(""), e);
                        }
                    }
                }
            }
        } else {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return null;
        }
        return instance;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    public VerifyProvider() {
        if (context != null) {
            context = context.getApplicationContext();
        }
    }

    @Override
    public void release() {
        cache.clear();
        TestReporter.report(3004,
                StringKeys.decode(""), StringKeys.decode(""));
    }

    public void performVerify(final Context applicationContext,
                              StrategyConfig.Candidate candidate,
                              final VerifyTask task,
                              ProviderCallback callback) {
        Logger2.debug2(StringKeys.decode(""),
                StringKeys.decode(""));
        final String deviceKey = DeviceIdentifier.getDeviceId(applicationContext);

        VerifyResult result = null;

        if ((result = cache.get(deviceKey)) != null && cache.isValid(result)) {
            TestReporter.report(3002,
                    StringKeys.decode(""), StringKeys.decode(""), result.token);

            task.carrier = result.carrier;
            task.state.results.add(result);
            task.resultText = StringKeys.decode("");
            task.state.token = result.token;
            task.finish(7000);
            return;
        }

        VerifyController controller = VerifyController.getInstance();
        if (!controller.checkSupported(applicationContext, false)) {
            task.finish(2016);
            return;
        }
        if (candidate == null) {
            candidate = task.config.simpleGroup.selectSecondary(null, true);
        }

        if (candidate == null || TextUtils.isEmpty(candidate.endpoint)) {
            VerifyResult result2 = new VerifyResult(StringKeys.decode(""));
            result2.code = 2006;
            result2.sessionId = StringKeys.decode("");
            task.state.results.add(result2);
            task.finish(2017);
            return;
        }

        ProviderCallback providerCallback;
        if (callback == null) {
            providerCallback = new ProviderCallback() {
                @Override
                public void onResult(String token,
                                     String channel,
                                     int resultCode,
                                     String carrier,
                                     int netType,
                                     String result,
                                     String t,
                                     String operator,
                                     String host,
                                     Bundle bundle) {
                    try {
                        task.step(2005);
                        Logger2.warn(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + channel);
                        Logger2.warn(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + token);
                        Logger2.warn(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + resultCode);
                        Logger2.warn(StringKeys.decode(""),
                                StringKeys.decode("") + result);
                        if (task.cancelled) {
                            Logger2.verbose(StringKeys.decode(""),
                                    StringKeys.decode("")
                                            + channel
                                            + StringKeys.decode("")
                                            + result);
                            return;
                        }
                        task.state.token = token;

                        final VerifyResult r = new VerifyResult(StringKeys.decode(""));
                        r.token = token;
                        String loginToken = null;
                        if (bundle != null) {
                            loginToken = bundle.getString(StringKeys.decode(""));
                        }
                        r.updateFull(StringKeys.decode(""), netType, result, t, operator, carrier, loginToken);
                        if (7000 != resultCode) {
                            if (6006 == resultCode) {
                                release();
                            }

                            // on failure, try the next candidate from the strategy if one is left
                            task.config.simpleGroup.markUsed(token);
                            if (1 == task.config.mode) {
                                StrategyConfig.Candidate nextCandidate = task.config.simpleGroup.selectSecondary(
                                        null, false);
                                if (nextCandidate == null || token.equals(nextCandidate.name)) {
                                    Logger2.warn(StringKeys.decode(""),
                                            StringKeys.decode(""));
                                } else {
                                    if (task.cancelled) {
                                        Logger2.verbose(StringKeys.decode(""),
                                                StringKeys.decode("")
                                                        + token
                                                        + StringKeys.decode("")
                                                        + resultCode
                                                        + StringKeys.decode("")
                                                        + result
                                                        + StringKeys.decode("")
                                                        + channel);
                                        return;
                                    }

                                    task.state.results.add(r);
                                    task.state.token = nextCandidate.name;
                                    performVerify(applicationContext, nextCandidate, task, this);
                                    return;
                                }
                            } else {
                                Logger2.warn(StringKeys.decode(""),
                                        StringKeys.decode(""));
                            }
                        }

                        task.state.results.add(r);
                        if (7000 == resultCode) {
                            cache.put(deviceKey, r);
                            task.carrier = r.carrier;
                            task.resultText = r.result;
                        } else {
                            task.message = result;
                        }
                        task.finish(resultCode);
                    } catch (Throwable t2) {
                        Logger2.warn2(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + t2);
                        task.finish(7001);
                    }
                }
            };
        } else {
            providerCallback = callback;
        }

        final String providerName = candidate.name;
        AuthChannel channel = providerMap.get(providerName);
        if (channel == null) {
            task.finish(7001);
            return;
        }
        Logger2.debug2(StringKeys.decode(""),
                StringKeys.decode("")
                        + candidate);
        Logger2.debug2(StringKeys.decode(""),
                StringKeys.decode("")
                        + providerMap.size());
        TestReporter.report(3003,
                StringKeys.decode(""), StringKeys.decode(""), providerName);
        channel.setMobileParams(candidate.endpoint, candidate.token, (int) task.timeout, null);
        channel.requestPhoneInfo(providerCallback);
    }

    public abstract void prepareLogin(Context applicationContext, VerifyTask task);

    public abstract void startVerify(Context applicationContext, String token, String result, VerifyTask task);

    /**
     * 设置取号鉴权回调监听
     */
    public abstract void setVerifyListener(VerifyListener verifyListener);

    public abstract void setPhoneNumber(String token);

    public abstract boolean checkEnvironment(Context context);

    public List<String> getProviderNames() {
        return providerNames;
    }

    public abstract boolean isEnabled();

    public interface ProviderFactory {
        VerifyProvider create(Context context);
    }
}
