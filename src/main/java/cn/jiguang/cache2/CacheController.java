package cn.jiguang.cache2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringDecoder2;
import cn.jiguang.cache.PreferenceCache;
import cn.jiguang.log3.JLogger;
import cn.jiguang.rules.ActionPolicy;

public class CacheController {
    public static ArrayList<Integer> allowedCodes = new ArrayList<>();
    public static ArrayList<Integer> requestedCodes = new ArrayList<>();
    public static String tag = StringDecoder2.decode("");
    static {
        allowedCodes.add(2004);
        allowedCodes.add(2005);
        allowedCodes.add(1012);
        allowedCodes.add(2000);
        allowedCodes.add(1014);
        allowedCodes.add(3334);
    }

    public static synchronized Object get(Context context, int index, long intervalTime, long actual, CacheSource callback) {
        return getWithOptions(context, index, intervalTime, actual, true, false, true, true, false, false, true, callback);
    }

    public static synchronized Object get(Context context, int index, long actual, long sinceTime, boolean isReListen, CacheSource callback) {
        return getWithOptions(context, index, actual, sinceTime, true, false, true, isReListen, false, false, true, callback);
    }

    public static synchronized Object getWithOptions(Context context, int index, long actual, long sinceTime, boolean isUpdate, boolean isRetryIfEmpty, boolean isCheckTime, boolean isGetCache, boolean isReLoad, boolean isReapply, boolean isLoadDefaultIfEmpty, CacheSource callback) {

        Object value;
        if (isRetryIfEmpty) {
            JLogger.info(tag, StringDecoder2.decode(""));
            return callback.fetch();
        } else if (isGetCache) {
            boolean res = ActionPolicy.getInstance().isAllow(index);
            if (res) {
                JLogger.info(tag, StringDecoder2.decode("") + index +
                        StringDecoder2.decode(""));
                return null;
            }
        }

        if (callback == null) {
            return null;
        }

        JLogger.info(tag,StringDecoder2.decode("") + index +
                StringDecoder2.decode("")  + isReLoad + StringDecoder2.decode("") + isReapply);
        JLogger.info(tag,StringDecoder2.decode("") + actual + StringDecoder2.decode("") + sinceTime + StringDecoder2.decode("") + isUpdate);
        Object result = callback.readCache();
        JLogger.info(tag,StringDecoder2.decode("") + result);

        if (isEmpty2(result)) {
            result = callback.fetchFallback();
            JLogger.info(tag,StringDecoder2.decode("") + result);
        }

        if (isEmpty2(result)) {
            result = PreferenceCache.getIndexedString(context, index, isLoadDefaultIfEmpty);
            JLogger.info(tag,StringDecoder2.decode("") + result);
        }

        if (isReLoad && !isReapply) {
            //强制更新，清除缓存
            callback.invalidate(result);
            value = callback.fetch();
            save(context, index, value, isUpdate, isLoadDefaultIfEmpty, callback);
            JLogger.info(tag,StringDecoder2.decode("") + value);
            return value;
        } else if (isReapply) {
            JLogger.info(tag,StringDecoder2.decode("") + result);
            return result;
        }else {
            long currentTime = System.currentTimeMillis();
            if (!isEmpty2(result)) {
                if (!isCheckTime) {
                    JLogger.info(tag,StringDecoder2.decode("") + result);
                    return result;
                }

                long cacheTime = PreferenceCache.getLongIndexValue(context, index);
                JLogger.info(tag,StringDecoder2.decode("") + cacheTime);
                if (Math.abs(currentTime - cacheTime) > sinceTime) {
                    //清除缓存，重新申请
                    callback.invalidate(result);
                    value = callback.fetch();

                    JLogger.info(tag,StringDecoder2.decode("") + value);
                } else {
                    callback.writeCache(result);
                    return result;
                }
            } else {
                boolean isOverInterval = false;
                long lastTime= PreferenceCache.getLongByIndex(context, index);
                isOverInterval = Math.abs(currentTime - lastTime) >= actual? true: false;
                if(isOverInterval && !requestedCodes.contains(index)){
                    isOverInterval = true;
                }else{
                    isOverInterval = false;
                }
                JLogger.info(tag,StringDecoder2.decode("") + isOverInterval + StringDecoder2.decode("") + lastTime +
                        StringDecoder2.decode("") + currentTime + StringDecoder2.decode("") + requestedCodes.contains(index));
                if(!isOverInterval){
                    JLogger.info(tag,StringDecoder2.decode("") + result);
                    return result;
                }
                value = callback.fetch();
                if(allowedCodes.contains(index)){
                    requestedCodes.add(index);
                }
                JLogger.info(tag,StringDecoder2.decode("") + value);
            }
        }

        save(context, index, value, isUpdate, isLoadDefaultIfEmpty, callback);

        return value;
    }

    public static synchronized Object get(Context context, int index, CacheSource callback) {
        return getWithOptions(context, index, 0, 0, true, false, false, true, false, false, true, callback);
    }

    public static synchronized Object get(Context context, int index,  boolean isReLoad, boolean isReapply, CacheSource callback) {
        return getWithOptions(context, index, 0, 0, true, false, false, true, isReLoad, isReapply, true, callback);
    }

    public static synchronized Object getOnce(Context context, int index, long sinceTime, boolean isUpdate, CacheSource callback) {
        boolean res = ActionPolicy.getInstance().isAllow(index);
        if(res){
            JLogger.info(tag, StringDecoder2.decode("") + index +
                    StringDecoder2.decode(""));
            return null;
        }
        if (callback == null) {
            return null;
        }
        JLogger.info(tag,StringDecoder2.decode("") + index + StringDecoder2.decode("") + isUpdate);
        JLogger.info(tag,StringDecoder2.decode("") + sinceTime);
        Object result = callback.readCache();
        JLogger.info(tag,StringDecoder2.decode("") + result);

        if (isEmpty2(result)) {
            result = callback.fetchFallback();
            JLogger.info(tag,StringDecoder2.decode("") + result);
        }

        if (isEmpty2(result)) {
            result = PreferenceCache.getIndexedString(context, index, true);
            JLogger.info(tag,StringDecoder2.decode("") + result);
        }

        long currentTime = System.currentTimeMillis();
        // update
        if(isUpdate){
            boolean isOverInterval = false;
            long lastTime= PreferenceCache.getLongByIndex(context, index);
            isOverInterval = Math.abs(currentTime - lastTime) >= sinceTime? true: false;
            if(isOverInterval && !requestedCodes.contains(index)){
                isOverInterval = true;
            }else{
                isOverInterval = false;
            }
            JLogger.info(tag,StringDecoder2.decode("") + isOverInterval + StringDecoder2.decode("") + lastTime +
                    StringDecoder2.decode("") + currentTime + StringDecoder2.decode("") + requestedCodes.contains(index));
            if(isOverInterval){
                result = callback.fetch();
                if(allowedCodes.contains(index)){
                    requestedCodes.add(index);
                }
                JLogger.info(tag,StringDecoder2.decode("") + result);
                save(context, index, result, true, true, callback);
            }else{
                JLogger.info(tag,StringDecoder2.decode("") + result);
            }
        }
        return result;
    }

    public static void save(Context context, int index, Object value, boolean isCloud, boolean isLoadDefaultIfEmpty, CacheSource callback) {
        long currentTime = System.currentTimeMillis();
        if (!isEmpty2(value)) {
            callback.writeCache(value);
            if(isCloud) {
                PreferenceCache.saveStringAsync(context, index, (String) value, isLoadDefaultIfEmpty);
                PreferenceCache.storeLongByIndex(context, index, currentTime);
            }
        }
        PreferenceCache.storeTimeByIndex(context, index, currentTime);
    }

    public static boolean isEmpty2(Object value) {
        if (value == null) return true;

        if (value instanceof String) {
            return TextUtils.isEmpty(((String) value));
        }

        if (value instanceof List) {
            return ((List) value).isEmpty();
        }

        return false;
    }

    public interface CacheSource {
        Object readCache();

        void writeCache(Object value);

        Object fetch();

        void invalidate(Object value);

        Object fetchFallback();
    }

    public static abstract class DefaultCallback implements CacheSource {
        @Override
        public void invalidate(Object value) {    }

        @Override
        public Object fetchFallback() {
            return null;
        }
    }

    public static synchronized Object getCached(Context context, int index, long actual, long sinceTime, CacheSource callback) {
        return getWithOptions(context, index, actual, sinceTime, true, false, true, false, false, false, true, callback);
    }

    public static synchronized Object getCachedRefresh(Context context, int index, long actual, long sinceTime, boolean isRetryIfEmpty, CacheSource callback) {
        return getWithOptions(context, index, actual, sinceTime, false, isRetryIfEmpty, true, true, false, false, true, callback);
    }

    public static synchronized Object getCachedOrFetch(Context context, int index, boolean isUpdate, boolean isLoadDefaultIfEmpty, CacheSource callback) {
        return getWithOptions(context, index, 0, 0, true, false, false, isUpdate, false, false, isLoadDefaultIfEmpty, callback);
    }
}
