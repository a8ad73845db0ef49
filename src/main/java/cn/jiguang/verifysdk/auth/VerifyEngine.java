package cn.jiguang.verifysdk.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.auth.channel.cmcc.CmccChannel;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.net.DeviceIdentifier;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

/**
 * Base class for verification engines. Holds the shared engine instance, the channel
 * that performs the requests and a cache of successful results.
 */

public abstract class VerifyEngine implements Cancellable {

    public static VerifyEngine instance;
    public static Context appContext;
    public static Factory factory;
    // Cached verification results keyed by device id.
    public ResultHolder<VerifyResult> cache = new DefaultCache();
    public static ArrayList<String> tokens = new ArrayList<>(1);
    public AuthChannel provider;

    public static void setFactory(Factory f) {
        factory = f;
    }

    public static boolean isAvailable(Context c) {
        VerifyEngine v = getInstance(c);
        return v == null || v.checkEnv(c);
    }

    public abstract void prepare(String phone);

    public abstract void authenticate(String phone, String bearerToken, VerifyTask task);

    public void setOption(boolean flag) {
        if (provider != null) {
            provider.dispatch(AuthChannel.OP_SET_DEBUG, flag);
        }
    }


    public void login(boolean useCache, final String phone, final String token, final VerifyTask task,
            ProviderCallback generic) {

        Logger2.debug2(StringKeys.decode(""), StringKeys.decode(""));
        TestReporter.report(3001, StringKeys.decode(""), StringKeys.decode(""), useCache);

        int code;
        final String deviceId = DeviceIdentifier.getDeviceId(appContext);
        VerifyResult trace = cache.get(deviceId);
        if (useCache && trace != null && cache.isValid(trace)) {
            // Use the cache.
            TestReporter.report(3002, StringKeys.decode(""), StringKeys.decode(""), trace.token);
            task.carrier = trace.carrier;
            task.message = StringKeys.decode("");
            task.step.startTime = trace.token;
            task.step.results.add(trace);
            code = 7000;

        } else {
            // Initiate the login request.
            if (useCache) {
                this.release();
            }

            if (!VerifyController.getInstance().isAvailable(appContext, false)) {
                task.finish(2016);
                return;
            }

            try {
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
                    VerifyResult result = new VerifyResult(StringKeys.decode(""));
                    result.token = StringKeys.decode("");
                    result.code = 2006;
                    result.sessionId = StringKeys.decode("");
                    task.step.results.add(result);
                    task.finish(2017);
                    return;
                }
                ProviderCallback callback = new ProviderCallback() {
                    @Override
                    public void onResult(String resultAuthToken, String resultDesc, int status, String detail,
                            int resultCode, String preAuthToken, String extraInfo, String message,
                            String extraData, Bundle bundle) {
                        try {
                            task.setState(2005);
                            Logger2.warn(StringKeys.decode(""),
                                    StringKeys.decode("")
                                    + resultAuthToken
                                    + StringKeys.decode("")
                                    + resultDesc
                                    + StringKeys.decode("")
                                    + preAuthToken);

                            if (task.cancelled) {
                                Logger2.verbose(StringKeys.decode(""),
                                        StringKeys.decode("")
                                        + resultAuthToken
                                        + StringKeys.decode("")
                                        + resultDesc
                                        + StringKeys.decode("")
                                        + preAuthToken);
                                return;
                            }

                            task.step.startTime = resultAuthToken;
                            final VerifyResult r = new VerifyResult(StringKeys.decode(""));
                            r.token = resultAuthToken;
                            task.step.results.add(r);

                            r.updateWithSession(resultCode, preAuthToken, message);

                            if (7000 == status) {
                                task.carrier = r.carrier;
                                cache.put(deviceId, r);
                                task.message = StringKeys.decode("");
                            }

                            task.finish(status);

                        } catch (Throwable e) {
                            Logger2.warn(StringKeys.decode(""),
                                    StringKeys.decode("") + e.getMessage(), e);
                            task.finish(7001);
                        }
                    }
                };
                if (generic == null) {
                    generic = callback;
                }
                TestReporter.report(3003, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                provider.setMobileParams(phone, token, (int) task.timeout, null);
                // The login request is processed through the method of requesting phone information.
                provider.requestPhoneInfo(generic);

            } catch (Throwable e) {
                Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + e);
                task.finish(7001);
            }
            return;
        }

        task.finish(code);
    }

    public abstract boolean startAuth(Activity act);

    public abstract void cancel(String bearerToken);

    public abstract void verifyWithCode(String token, String verifyTrace, VerifyTask task);


    public abstract boolean checkEnv(Context c);

    public static boolean isInitialized() {
        return instance != null;
    }

    public static VerifyEngine getInstance(Context c) {

        if (!NameRegistry.isAllowed(AuthChannel.resultSuccess)) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return null;
        }

        if (instance == null) {
            synchronized (VerifyEngine.class) {
                if (instance == null) {
                    try {
                        if (c != null) {
                            appContext = c.getApplicationContext();
                        }
                        AuthChannel p = CmccChannel.createChannel(appContext);
                        if (p != null) {
                            VerifyEngine v = factory.create(c);
                            v.provider = p;
                            tokens.add(p.getTag());
                            instance = v;
                        }
                    } catch (NoClassDefFoundError ex) {
                        Logger2.debug2(StringKeys.decode(""),
                                StringKeys.decode(""));
                    } catch (Throwable ex) {
                        Logger2.warn(StringKeys.decode(""),
                                StringKeys.decode(""), ex);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void release() {
        cache.clear();
        if (provider != null) {
            provider.dispatch(AuthChannel.OP_DEL_SCRIP, null);
        }
        TestReporter.report(3004, StringKeys.decode(""), StringKeys.decode(""));
    }

    public JSONObject getConfig(Context ctx) {
        if (provider != null && ctx != null) {
            Object r = provider.dispatch(AuthChannel.OP_NETWORK_TYPE, ctx);
            if (r == null) {
                return null;
            }
            return (JSONObject) r;
        }
        return null;
    }

    public List<String> getTokens() {
        return tokens;
    }

    public interface Factory {

        VerifyEngine create(Context p);
    }
}
