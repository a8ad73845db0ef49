/*
 * Decides for each action key whether a call should be throttled. A process-wide map, keyed by
 * equals and hashCode, holds the time and count of the last allowed call for each key.
 */
package cn.jiguang.device4;

import android.util.Pair;

import java.util.HashMap;

import app2.app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;

public class RateLimiter {

    public static HashMap<Object,Pair<Long,Integer>> timestamps = new HashMap<Object,Pair<Long,Integer>>();

    public static boolean isLimited(Object action){
        return isLimited(action,0);
    }

    public static boolean isLimited(Object action, long interval){
        return isLimited(action,interval,0);
    }

    // limited while the last call is within the interval or the call count has reached maxCount
    public static boolean isLimited(Object action, long interval, int maxCount){
        // A non-positive interval means one hour (3,600,000 ms). A non-positive maxCount means
        // there is no count limit.
        interval = interval>0?interval: 60*60*1000l;
        maxCount = maxCount>0?maxCount:Integer.MAX_VALUE;
        try{
            long last = 0;
            int count = 0;
            long now = System.currentTimeMillis();
            if(timestamps.containsKey(action)){
                Pair<Long,Integer> history = timestamps.get(action);
                if(history!=null){
                    last = history.first;
                    count = history.second;
                    // Taking the absolute value means that a clock moved backwards still counts as
                    // distance from the last allowed call.
                    long diff = Math.abs(now-last);
                    JLogger.debug(StringDecoder2.decode(""),
                                  StringDecoder2.decode("") + action + StringDecoder2.decode("") + interval + StringDecoder2.decode("") + diff + StringDecoder2.decode("") + maxCount + StringDecoder2.decode("") + count);
                    // The boundary is inclusive. With the default hour, calls 30 or exactly 60
                    // minutes after the last allowed one are limited, while a call at 61 minutes
                    // is allowed and stored with count 2.
                    if(diff<=interval || count >= maxCount){
                        return true;
                    }
                }
            }
            // Only allowed calls update the entry, so a limited call neither moves the window nor
            // raises the count. If an exception occurs, the call is reported as not limited.
            timestamps.put(action,new Pair<Long, Integer>(now,count+1));
        } catch (Throwable e) {
            JLogger.warn(StringDecoder2.decode(""),
                         StringDecoder2.decode("") + e.getMessage());
        }
        return false;
    }

}
