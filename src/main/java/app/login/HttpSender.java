package app.login;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountSdk;
import app.cache.db2.CacheRecord;
import app.cache.db2.ItemInfo;
import app.cache.net.HeaderInterceptor;
import app.cache.net.HeaderResponseInterceptor;
import app.cache.net.JsonLoader;
import app.cache.net.RequestFormFactory;
import app.cache.net.ResponseLoader;
import app.cache.net.TokenLoader;
import app.net.sign.ApiClient;
import app.net.sign.SignConfigFactory;
import app.net.sign.SignInterceptor;
import app.login.network.RequestFactory;
import app.login.network.ResponseParser;
import app.request.api.RequestCallback;
import app.request.api.RequestBuilder2;
import app.ads.util.StringKeys;

public class HttpSender {
    public Context context;

    public HttpSender(Context context) {
        this.context = context;
    }

    public void sendTypedRequest(String key, int type, RequestCallback<CacheRecord> callback2) {
        if (TextUtils.isEmpty(key)) {
            // a missing key is reported with error code -4113
            if (callback2 != null) {
                callback2.onFailure(-4113, StringKeys.get(""));
            }
            return;
        }
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildTypedForm(this.context, key, type));
        req.setCallback(callback2);
        req.setReader(new ResponseLoader(this.context, type));
        req.setInterceptor(new HeaderInterceptor(this.context));
        req.setInterceptor(new HeaderResponseInterceptor(this.context));
        req.build().execute();
    }

    public void sendEncryptedRequest(String value, String token, RequestCallback<CacheRecord> callback2) {
        if (TextUtils.isEmpty(value)) {
            if (callback2 != null) {
                callback2.onFailure(-4113, StringKeys.get(""));
            }
            return;
        }
        String str = token;
        if (TextUtils.isEmpty(str)) {
            str = StringKeys.get("");
        }
        boolean flag = true ^ StringKeys.get("").equals(str);
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildEncryptedForm(this.context, value, str));
        req.setCallback(callback2);
        req.setReader(new ResponseLoader(this.context, 15));
        req.setInterceptor(new HeaderInterceptor(this.context));
        if (flag) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }

    public void sendTimestampedRequest(String value, String token, RequestCallback<CacheRecord> callback2) {
        if (TextUtils.isEmpty(value)) {
            if (callback2 != null) {
                callback2.onFailure(-4113, StringKeys.get(""));
            }
            return;
        }
        String str = token;
        if (TextUtils.isEmpty(str)) {
            str = StringKeys.get("");
        }
        boolean flag = true ^ StringKeys.get("").equals(str);
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildTimestampedForm(this.context, value, str));
        req.setCallback(callback2);
        req.setReader(new ResponseLoader(this.context, 3));
        req.setInterceptor(new HeaderInterceptor(this.context));
        if (flag) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }

    public void sendRecordRequest(CacheRecord record, String value, boolean flag, int type, RequestCallback<CacheRecord> callback2) {
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getCdnUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildFlaggedForm(this.context, type, value, flag));
        req.setCallback(callback2);
        req.setReader(new ApiClient(this.context, type));
        req.setInterceptor(new SignInterceptor(this.context, record));
        req.setInterceptor(new HeaderResponseInterceptor(this.context));
        req.build().execute();
    }

    public void sendDetailedRequest(String value, int type, String token, String extra, RequestCallback<CacheRecord> callback2) {
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildDetailedForm(this.context, type, value, token, extra));
        req.setCallback(callback2);
        req.setReader(new SignConfigFactory(this.context));
        if (!StringKeys.get("").equals(token)) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }

    public void sendExtendedRequest(String value, int type, String token, String extra, RequestCallback<CacheRecord> callback2) {
        boolean isLoginAccount = AccountSdk.getConfig().isEnabled();
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildExtendedForm(this.context, type, value, token, extra, isLoginAccount));
        req.setCallback(callback2);
        req.setReader(isLoginAccount ? new ResponseLoader(this.context, type) : new SignConfigFactory(this.context));
        if (!StringKeys.get("").equals(token)) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }

    public void requestWithHost(RequestCallback<ItemInfo> callback2) {
        Context context2 = this.context;
        RequestBuilder2 req = RequestFactory.create(context2).toBuilder();
        req.setUrl(RequestFormFactory.getHostUrl(context2));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildEmptyBody(context2));
        req.setCallback(callback2);
        req.setReader(new JsonLoader(context2));
        req.setInterceptor(new HeaderInterceptor(context2));
        req.build().execute();
    }

    public void fetchWithRecord(CacheRecord record, RequestCallback<String> callback2) {
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getServerUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildEmptyBody(this.context));
        req.setCallback(callback2);
        req.setReader(new ResponseParser(this.context));
        req.setInterceptor(new HeaderInterceptor(this.context, record));
        req.build().execute();
    }

    public void fetchWithCode(String code, String token, RequestCallback<CacheRecord> callback2) {
        if (TextUtils.isEmpty(code)) {
            if (callback2 != null) {
                callback2.onFailure(-4113, StringKeys.get(""));
            }
            return;
        }
        String str = token;
        if (TextUtils.isEmpty(str)) {
            str = StringKeys.get("");
        }
        boolean flag = true ^ StringKeys.get("").equals(str);
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildPlainForm(this.context, code, str));
        req.setCallback(callback2);
        req.setReader(new ResponseLoader(this.context, 14));
        req.setInterceptor(new HeaderInterceptor(this.context));
        if (flag) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }

    public void requestWithKey(String key, RequestCallback<CacheRecord> callback2) {
        System.currentTimeMillis();
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildKeyForm(this.context, key));
        req.setCallback(callback2);
        req.setReader(new ResponseLoader(this.context, 11));
        if (!StringKeys.get("").equals(key)) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }

    public void requestWithDefaults(RequestCallback<CacheRecord> callback2) {
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getApiUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildEmptyBody(this.context));
        req.setCallback(callback2);
        req.setReader(new TokenLoader(this.context));
        req.setInterceptor(new HeaderInterceptor(this.context));
        req.setInterceptor(new HeaderResponseInterceptor(this.context));
        req.build().execute();
    }

    public void sendSignedRequest(String str, boolean flag, int type, String token, RequestCallback<CacheRecord> callback2) {
        RequestBuilder2 req = RequestFactory.create(this.context).toBuilder();
        req.setUrl(RequestFormFactory.getBaseUrl(this.context));
        req.setMethod(17);
        req.setBody(RequestFormFactory.buildSignedForm(this.context, type, str, flag, token));
        req.setCallback(callback2);
        req.setReader(new ResponseLoader(this.context, type));
        req.setInterceptor(new HeaderInterceptor(this.context));
        if (!StringKeys.get("").equals(token)) {
            req.setInterceptor(new HeaderResponseInterceptor(this.context));
        }
        req.build().execute();
    }
}
