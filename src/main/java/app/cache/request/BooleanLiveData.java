package app.cache.request;

import androidx.lifecycle.MutableLiveData;

public final class BooleanLiveData extends MutableLiveData<Boolean> {
    public static final BooleanLiveData INSTANCE;
    static {
        INSTANCE = new BooleanLiveData();
    }
}
