package app.login;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class EmptyJsonSupplier extends FilterViewHolder.Callback2 {
    public final FilterViewHolder holder;

    public EmptyJsonSupplier(FilterViewHolder holder) {
        holder.super();
        this.holder = holder;
    }
    @Override
    public void handleJson(JSONObject json) {
        super.handleJson(json);
        try {
            String msg = json.getString(StringKeys.decode("AAlaMB4SNU06BgQE"));
            FilterViewHolder.login(holder, msg);
        } catch (JSONException e) {
            e.printStackTrace();
            if(FilterViewHolder.getListener(holder) != null)
                FilterViewHolder.getListener(holder).onLoginFailed(-1, StringKeys.decode("hvOCsND0j53khdXP"));
        }
    }
}
