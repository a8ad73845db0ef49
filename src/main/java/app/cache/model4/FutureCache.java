/*
 * Process-wide map from ImageData tags to pending futures. put replaces any future with the same
 * tag, and take removes it and returns it, or null when none is stored.
 */
package app.cache.model4;

import app.edit.process.task.ImageData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class FutureCache {

    public static volatile FutureCache instance;

    public Map<String, Future<ImageData>> futures = new HashMap<>();

    public FutureCache(){

    }

    /**
     * Double-checked locking on the volatile field creates one shared instance.
     */
    public static FutureCache getInstance() {
        if (instance == null) {
            synchronized (FutureCache.class) {
                if (instance == null) {
                    instance = new FutureCache();
                }
            }
        }
        return instance;
    }


    public Future<ImageData> take(String key){
        return futures.remove(key);
    }


    public void put(ImageData key,Future<ImageData> futureImageData){
        this.futures.put(key.getTag(), futureImageData);
    }


}
