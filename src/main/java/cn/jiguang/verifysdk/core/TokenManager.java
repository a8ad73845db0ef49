package cn.jiguang.verifysdk.core;

import android.content.Context;
import android.util.Pair;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.auth.NameRegistry;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.net.SecureRequester;
import cn.jiguang.verifysdk.storage.PrefsStore;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.codec.runtime.support.StringDecoder;

public abstract class TokenManager {
    public StrategyConfig token;
    public volatile static TokenManager instance = null;
    public static Factory factory;

    public interface Factory {
        TokenManager create();
    }

    public static final Object lock = new Object();


    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = factory.create();
                }
            }
        }
        return instance;
    }

    public static void setFactory(TokenManager.Factory factory2) {
        factory = factory2;
    }

    private JSONArray buildSlotList(Context ctx) {
        JSONArray slots = new JSONArray();
        for (String slot : NameRegistry.getNames()) {
            slots.put(slot);
        }
        return slots;
    }

    // Cached config counts as fresh for one day
    private boolean isFresh() {
        long storedTimestamp = PrefsStore.getLong(-1L);
        boolean fresh = Math.abs(System.currentTimeMillis() - storedTimestamp) < 86400000L;
        return fresh;
    }

    public static boolean checkFresh(TokenManager manager) {
        return manager.isFresh();
    }

    // 请求 Token
    public Pair<Pair<Integer, String>, StrategyConfig> requestToken(Context ctx, Callback2 callback) {
        int errCode = 2011;
        int resultCode = 2011;
        long startTime = System.currentTimeMillis();
        Logger2.debug2(StringDecoder.decode(""), StringDecoder.decode(""));
        String envFlags = VerifyState.describe();
        SecureRequester requester = new SecureRequester(envFlags);
        String bodyContent = "";
        try {
            Pair<Integer, String> resp = null;
            String appKey = JCoreInterface.getAppKey();
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), appKey);
            body.put(StringDecoder.decode(""), DeviceUtils.getAppSignatureHash(ctx));
            body.put(StringDecoder.decode(""), buildSlotList(ctx));
            body.put(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + envFlags);
            TestReporter.report(5001, StringDecoder.decode(""), envFlags);
            resp = requester.requestEncrypted(body.toString(), appKey, true, callback);
            errCode = resp.first;
            bodyContent = resp.second;
            if (errCode == 0) {
                PrefsStore.clearEntries();
                token = StrategyConfig.parse(bodyContent);
                PrefsStore.saveWithTime(bodyContent);
            }
        } catch (Throwable t) {
            bodyContent = t.toString();
            errCode = 2011;
        }
        if (errCode == 0) {
            TestReporter.report(5003, StringDecoder.decode(""), bodyContent);
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + bodyContent);
            Logger2.debug2(StringDecoder.decode(""), StringDecoder.decode("") + (System.currentTimeMillis() - startTime));
            return new Pair<>(null, token);
        }
        Logger2.warn2(StringDecoder.decode(""), StringDecoder.decode("") + bodyContent);
        Logger2.debug2(StringDecoder.decode(""), StringDecoder.decode("") + (System.currentTimeMillis() - startTime));
        if (errCode == 2998 || errCode == 3001 || errCode == 3003 || errCode == 3004) {
            resultCode = 2013;
        } else {
            bodyContent = errCode + StringDecoder.decode("") + bodyContent;
        }
        TestReporter.report(5004, StringDecoder.decode(""), bodyContent);
        return new Pair<>(new Pair<>(resultCode, bodyContent), null);
    }

    public FutureTask<Boolean> createPreloadTask(final Context context) {
        return new FutureTask<>(new Callable<Boolean>() {
            public Boolean load() {
                boolean loaded;
                try {
                    if (!TokenManager.checkFresh(TokenManager.this)) {
                        TestReporter.report(5005, StringDecoder.decode(""));
                        Logger2.debug2(StringDecoder.decode(""), StringDecoder.decode(""));
                        if (TokenManager.getInstance().requestToken(context, null).second == null) {
                            loaded = false;
                        } else {
                            loaded = true;
                        }
                    } else {
                        TestReporter.report(5006, StringDecoder.decode(""));
                        loaded = true;
                    }
                } catch (Throwable t) {
                    Logger2.warn2(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
                    loaded = false;
                }
                TestReporter.report(5007, StringDecoder.decode(""), loaded);
                return loaded;
            }

            @Override
            public Boolean call() throws Exception {
                return load();
            }
        });
    }

    public interface Callback2 {
        void onStart();
        void onFinish();
    }



    public synchronized boolean tryVerify(boolean forceRefresh, String slot, VerifyTask task) {
        try {
            TestReporter.report(5009, StringDecoder.decode(""), forceRefresh);
            if (forceRefresh && TokenManager.getInstance().hasToken()) {
                VerifyController.getInstance().submitTask(createPreloadTask(task.context));
            }
            if (token != null && !token.isReady(slot)) {
                task.config = token;
                task.fromNetwork = false;
            } else {
                Pair<Pair<Integer, String>, StrategyConfig> result2 = requestToken(task.context, new Callback2() {
                    @Override
                    public void onStart() {
                        task.listener.onRequestStart();
                    }

                    @Override
                    public void onFinish() {
                        task.listener.onRequestFinish();
                    }
                });
                if (result2.first != null) {
                    task.message = result2.first.second;
                    task.setCode(result2.first.first);
                    return false;
                }
                token = result2.second;
                task.fromNetwork = true;
            }
            if (token != null && !token.hasEntries(slot)) {
                if (StringDecoder.decode("").equals(slot)) {
                    task.message = StringDecoder.decode("");
                    task.setCode(4031);
                } else if (StringDecoder.decode("").equals(slot)) {
                    task.message = StringDecoder.decode("");
                    task.setCode(4033);
                }
                return false;
            }
            if (token != null && token.isReady(slot)) {
                Pair<Pair<Integer, String>, StrategyConfig> secondResult = requestToken(task.context, null);
                if (secondResult.first != null) {
                    task.message = secondResult.first.second;
                    task.setCode(secondResult.first.first);
                    return false;
                }
                token = secondResult.second;
                task.fromNetwork = true;
            }
            if (token != null && !token.isReady(slot)) {
                task.config = token;
                VerifyController.getInstance().configLoaded.set(true);
                return true;
            }
            task.setCode(2006);
            return false;
        } catch (Throwable t) {
            Logger2.trace(StringDecoder.decode(""), StringDecoder.decode("") + t);
            return false;
        }
    }

    public StrategyConfig getToken() {
        return token;
    }

    public boolean hasToken() {
        if (token != null) {
            TestReporter.report(5008, StringDecoder.decode(""), true);
            return true;
        }
        String s = PrefsStore.getLocalString(null);
        if (s != null) {
            try {
                TestReporter.report(5011, StringDecoder.decode(""), s);
                token = StrategyConfig.parse(s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean hasToken = token != null;
        TestReporter.report(5008, StringDecoder.decode(""), hasToken);
        return hasToken;
    }
}
