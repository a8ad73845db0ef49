package app.net.http;

import androidx.lifecycle.MutableLiveData;

public final class BooleanLiveData extends MutableLiveData<Boolean> {

    public static final BooleanLiveData INSTANCE = new BooleanLiveData();
}
