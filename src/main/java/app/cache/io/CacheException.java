package app.cache.io;

public class CacheException extends Exception {

    public CacheException(String message) {
        super(message);
    }

}
