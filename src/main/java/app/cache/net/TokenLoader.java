package app.cache.net;

import android.content.Context;

import java.util.Map;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.account.cache.sync.SessionHelper;
import app.login.network.ApiResultParser;
import app.login.network.RequestException;

public class TokenLoader extends ApiResultParser<CacheRecord> {

    public TokenLoader(Context context) {
        super(context);
    }

    @Override

    public CacheRecord parseBody(String payload) throws RequestException {

        CacheRecord sd = SessionHelper.load(context);

        Map<String, String> headers = SessionState.getInstance().getHeaders();

        if (null != headers) {

            String token = StringKeys.get("ERlf");

            sd.source = headers.get(token);

        }

        return sd;

    }

}
