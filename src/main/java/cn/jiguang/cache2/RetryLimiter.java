package cn.jiguang.cache2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;

import app.ads.util.StringDecoder2;
import cn.jiguang.cache.PreferenceCache;
import cn.jiguang.log3.JLogger;
import cn.jiguang.rules.ActionPolicy;

public class RetryLimiter {
    public static HashMap<Integer,Pair<Long,Integer>> requestRecords = new HashMap<>();
    public interface RetrySource {
        Object readCache();

        Object fetch();

        void writeCache(Object result);

        Object fetchFallback();
    }

    public static abstract class DefaultFallback implements RetrySource {
        @Override
        public Object fetchFallback() {
            return null;
        }
    }
    public synchronized static Object getWithLimit(Context context, int index, int maxAttemptTimes, long maxLimitTime, RetrySource retrySource) {
        Object result = null;
        boolean res = ActionPolicy.getInstance().isAllow(index);
        if(res){
            return null;
        }

        if(maxAttemptTimes<=0){
            maxAttemptTimes = Integer.MAX_VALUE;
        }
        if(maxLimitTime<=0){
            maxLimitTime = 60*60*1000L;
        }

        int cooldownMillis = ActionPolicy.getInstance().getCooldownMillis(index);
        if(cooldownMillis == -1){
            result = retrySource.readCache();
            if (isEmpty3(result)&&allowRequest(index,maxAttemptTimes,maxLimitTime)) {
                result = retrySource.fetch();
                if(!isEmpty3(result)) {
                    retrySource.writeCache(result);
                }else{
                    JLogger.info(StringDecoder2.decode(""),StringDecoder2.decode("") + index);
                }
            } else {
                JLogger.info(StringDecoder2.decode(""),StringDecoder2.decode("") + index + StringDecoder2.decode(""));
            }
            JLogger.info(StringDecoder2.decode(""),StringDecoder2.decode("") + result);
        }else if(cooldownMillis == 0){
            result = retrySource.fetch();
            JLogger.info(StringDecoder2.decode(""),StringDecoder2.decode("") + result);
        }else{
            long currentTime = System.currentTimeMillis();
            long lastTime= PreferenceCache.getLongByIndex(context,index);
            boolean isCooldown = currentTime - lastTime < cooldownMillis? true: false;
            if(isCooldown){
                result = retrySource.fetchFallback();
                if (isEmpty3(result)) {
                    result = PreferenceCache.getIndexedString(context, index, true);
                }
            }else{
                if(allowRequest(index,maxAttemptTimes,maxLimitTime)){
                    result = retrySource.fetch();
                    if(isEmpty3(result)){
                        JLogger.info(StringDecoder2.decode(""),StringDecoder2.decode("") + index);
                    }
                }
                if(!isEmpty3(result)){
                    if (result instanceof String) {
                        PreferenceCache.saveStringAsync(context,index, (String)result, true);
                    }
                    PreferenceCache.storeTimeByIndex(context, index, System.currentTimeMillis());
                }
            }
            JLogger.info(StringDecoder2.decode(""),StringDecoder2.decode("") + result);
        }

        return result;
    }

    public synchronized static Object getWithLimit(Context context, int index, int maxAttemptTimes, RetrySource retrySource) {
        return getWithLimit(context, index, maxAttemptTimes, 0, retrySource);
    }

    public synchronized static Object get(Context context, int index, RetrySource retrySource) {
        return getWithLimit(context, index, 0, retrySource);
    }

    public static boolean allowRequest(int index,int maxAttemptTimes,long maxLimitTime){
        long currentTime = System.currentTimeMillis();
        int times = 0;
        Pair<Long,Integer> records;
        if(requestRecords.containsKey(index)){
            records = requestRecords.get(index);
            if(Math.abs(currentTime - records.first) < maxLimitTime){
                return false;
            }else{
                if(records.second < maxAttemptTimes){
                    times = records.second;
                }else{
                    return false;
                }
            }
        }

        records = new Pair<>(currentTime, times+1);
        requestRecords.put(index, records);

        return true;
    }

    public static boolean isEmpty3(Object value) {
        if (value == null) return true;

        if (value instanceof String) {
            return TextUtils.isEmpty(((String) value));
        }

        if (value instanceof List) {
            return ((List) value).isEmpty();
        }
        return false;
    }
}
