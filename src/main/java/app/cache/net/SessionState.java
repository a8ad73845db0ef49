package app.cache.net;

import android.os.Bundle;

import java.util.Map;

import app.ads.util.StringKeys;

public class SessionState {

    public Bundle bundle = new Bundle();
    public Map<String, String> headers;

    public static SessionState getInstance() {
        return Holder.getInstance();
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setFlagged(boolean select) {
        String flag = StringKeys.get("");
        bundle.putBoolean(flag, select);
    }

    public void setToken(String token) {
        String tag = StringKeys.get("");
        bundle.putString(tag, token);
    }

    public boolean isFlagged() {
        String tagName = StringKeys.get("");
        return bundle.getBoolean(tagName);
    }

    public void clear() {
        if (null != bundle) {
            bundle.clear();
        }
        if (null != headers) {
            headers.clear();
        }
    }

    public String getToken() {
        String key = StringKeys.get("");
        return bundle.getString(key);
    }

    public void setRefreshToken(String value) {
        String key = StringKeys.get("");
        bundle.putString(key, value);
    }

    public String getRefreshToken() {
        String key = StringKeys.get("");
        return bundle.getString(key);
    }

    public SessionState() {

    }

    public static class Holder {
        public static SessionState instance = new SessionState();

        public static SessionState getInstance() {
            return instance;
        }
    }

}
