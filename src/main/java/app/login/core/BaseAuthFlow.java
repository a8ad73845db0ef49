package app.login.core;

import android.content.Intent;
import android.os.Bundle;

import app.account.AccountSdk;

public abstract class BaseAuthFlow implements AuthFlow {
    public ContextProvider provider;
    public int type;

    public abstract void onLogin(LoginListener loginListener);

    public BaseAuthFlow(ContextProvider provider, int type) {
        this.provider = provider;
        this.type = type;
        if (AccountSdk.getInstance() != null) {
            new Bundle();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void prepare(Bundle params, LoginListener listener) {
        login(listener);
    }

    @Override
    public void login(LoginListener listener) {
        onLogin(listener);
    }

    @Override
    public void process(String url, LoginListener listener) {
    }
}
