package app.cache.net;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.db.PackageBroadcaster;
import app.cache.db2.CacheRecord;
import app.account.cache.sync.SessionHelper;
import app.net.signing.ChannelHelper;
import app.login.network.ApiResultParser;
import app.login.network.RequestException;

public class ResponseLoader extends ApiResultParser<CacheRecord> {

    public int type;

    public ResponseLoader(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override

    public CacheRecord parseBody(String payload) throws RequestException {

        CacheRecord item = parseItem(context, json, SessionState.getInstance().getHeaders(), type);

        String token = SessionState.getInstance().getToken();

        String tag = SessionState.getInstance().getRefreshToken();

        if (!ChannelHelper.isValid(item)) {

            throw new RequestException(-4115, StringKeys.get(""));

        }

        if (!TextUtils.isEmpty(token)) {

            item.sessionToken = token;

        }

        if (null == tag) {

            CacheRecord sd = SessionHelper.load(context);

            if (null != sd && null != sd.tag) {

                tag = sd.tag;

            }

        }

        item.tag = tag;

        if (SessionState.getInstance().isFlagged()) {

            String action = StringKeys.get("");

            PackageBroadcaster.sendPackageBroadcast(context, action);

        } else {

            String action = StringKeys.get("");

            PackageBroadcaster.sendPackageBroadcast(context, action);

        }

        return item;
    }

    public final CacheRecord parseItem(Context context, JSONObject data, Map<String, String> headers, int type) {

        try {

            CacheRecord app = new CacheRecord();

            String resJsonData = StringKeys.get("");

            JSONObject jo = data.getJSONObject(resJsonData);

            String name = jo.getString(StringKeys.get(""));

            String description = jo.optString(StringKeys.get(""));

            String channelId = null;

            if (3 == type || 14 == type) {

                channelId = jo.optString(StringKeys.get(""));

            }

            String url = jo.optString(StringKeys.get(""));

            jo.optInt(StringKeys.get(""));

            if (14 != type) {
                jo.optString(StringKeys.get(""));
            } else {
                TextUtils.isEmpty(jo.optString(StringKeys.get("")));
            }

            String icon = jo.has(StringKeys.get("")) ? jo.getString(StringKeys.get
                    ("")) : null;

            String pkg = jo.has(StringKeys.get("")) ? jo.getString(StringKeys.get
                    ("")) : null;

            if (jo.has(StringKeys.get(""))) {
                Integer.parseInt(jo.getString(StringKeys.get("")));
            }

            app.name = name;

            app.description = description;

            app.url = url;

            app.icon = icon;

            app.extra = pkg;

            if (null != headers) {

                String key = StringKeys.get("");

                app.category = headers.get(key);

                key = StringKeys.get("");

                if (null != headers.get(key)) {

                    app.timestamp = Long.parseLong(headers.get(key));

                }

                key = StringKeys.get("");

                app.source = headers.get(key);

            }

            app.type = type;

            app.level = 4;
            app.version = 1;

            app.token = channelId;

            final boolean flagged = jo.optInt(StringKeys.get(""), 0) == 1;

            SessionState.getInstance().setFlagged(flagged);

            return app;

        } catch (Exception ignore) {

        }

        return null;

    }

}
