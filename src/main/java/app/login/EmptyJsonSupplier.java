package app.login;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class EmptyJsonSupplier extends LoginBridge.Callback2 {
    public final LoginBridge holder;

    public EmptyJsonSupplier(LoginBridge holder) {
        holder.super();
        this.holder = holder;
    }
    @Override
    public void handleJson(JSONObject json) {
        super.handleJson(json);
        try {
            String msg = json.getString(StringKeys.decode("AAlaMB4SNU06BgQE"));
            LoginBridge.login(holder, msg);
        } catch (JSONException e) {
            e.printStackTrace();
            if(LoginBridge.getListener(holder) != null)
                LoginBridge.getListener(holder).onLoginFailed(-1, StringKeys.decode("hvOCsND0j53khdXP"));
        }
    }
}
