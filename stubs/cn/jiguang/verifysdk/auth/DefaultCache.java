/* Stands in for the one-key login SDK's in-memory result cache, written from its callers: a result may be used again
   for the strategy's short interval (10 minutes until a strategy is loaded). */
package cn.jiguang.verifysdk.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.TokenManager;
import cn.jiguang.verifysdk.core.VerifyResult;

public class DefaultCache extends ResultHolder<VerifyResult> {
    private final Map<String, VerifyResult> results = new ConcurrentHashMap<>();
    private final Map<VerifyResult, Long> putAt = new ConcurrentHashMap<>();

    @Override
    public VerifyResult get(String key) {
        return key == null ? null : results.get(key);
    }

    @Override
    public void put(String key, VerifyResult value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            VerifyResult old = results.remove(key);
            if (old != null) {
                putAt.remove(old);
            }
            return;
        }
        results.put(key, value);
        putAt.put(value, System.currentTimeMillis());
    }

    @Override
    public void clear() {
        results.clear();
        putAt.clear();
    }

    @Override
    public boolean isValid(VerifyResult value) {
        Long at = value == null ? null : putAt.get(value);
        if (at == null) {
            return false;
        }
        long ttl = 10 * 60 * 1000L;
        TokenManager manager = TokenManager.factory == null ? null : TokenManager.getInstance();
        StrategyConfig config = manager == null ? null : manager.getToken();
        if (config != null && config.shortIntervalMs > 0) {
            ttl = config.shortIntervalMs;
        }
        return System.currentTimeMillis() - at < ttl;
    }
}
