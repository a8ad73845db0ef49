/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the per-install value its requests carry in a header (kept in the app's preferences). */
package cn.com.chinatelecom.account.api;

import android.content.Context;

import java.util.UUID;

public final class Helper {
    public static synchronized String dnprecohdjs() {
        Context context = CtAuth.getInstance().getContext();
        if (context == null) {
            return "";
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences("ct_account_api", Context.MODE_PRIVATE);
        String id = prefs.getString("install", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("install", id).apply();
        }
        return id;
    }
}
