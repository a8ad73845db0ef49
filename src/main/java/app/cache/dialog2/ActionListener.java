package app.cache.dialog2;

import app.cache.db2.CacheRecord;

public interface ActionListener {
    void onError(Integer code, String message);

    void onRecord(CacheRecord record);

    void onComplete();
}
