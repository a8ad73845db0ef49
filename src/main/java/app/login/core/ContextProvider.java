package app.login.core;

import android.content.Context;

public interface ContextProvider {
    public abstract Context getContext();
}
