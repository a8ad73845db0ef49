package app.cache.db2;

import android.content.Context;

import app.cache.net.HeaderInterceptor;
import app.cache.net.JsonLoader;
import app.cache.net.RequestFormFactory;
import app.login.network.RequestFactory;
import app.request.api.RequestCallback;

/** Sends a third-party sign-in's result (its code) to the account server for the signed-in account. */
public class RecordStore {
    public Context context;

    public RecordStore(Context context) {
        this.context = context;
    }

    public void save(int type, String token, String code, String extra, String name, String icon, String source, RequestCallback<ItemInfo> callback) {
        RequestFactory.create(context).toBuilder()
                .setUrl(RequestFormFactory.getBaseUrl(context))
                .setMethod(17)
                .setBody(RequestFormFactory.buildDetailedForm(context, type, code, token, extra))
                .setCallback(callback)
                .setReader(new JsonLoader(context))
                .setInterceptor(new HeaderInterceptor(context))
                .build().execute();
    }
}
