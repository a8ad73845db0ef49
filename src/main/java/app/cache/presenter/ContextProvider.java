package app.cache.presenter;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
