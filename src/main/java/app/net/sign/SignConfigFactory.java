package app.net.sign;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.ads.util.StringKeys;

import app.cache.net.SessionState;
import app.cache.db2.CacheRecord;
import app.account.cache.sync.SessionHelper;
import app.login.network.ApiResultParser;
import app.login.network.RequestException;

/**
 * 签名配置加载器
 */
public class SignConfigFactory extends ApiResultParser<CacheRecord> {

    public SignConfigFactory(Context context) {
        super(context);
    }

    @Override
    public CacheRecord parseBody(String data) throws RequestException {
        CacheRecord record = new CacheRecord();
        SessionState session = SessionState.getInstance();

        // 密钥
        Map<String, String> staticHeaders = session.getHeaders();
        if(staticHeaders != null) {
            record.publicKey = staticHeaders.get(StringKeys.decode("ERlM"));
        }

        String token = SessionState.getInstance().getToken();
        String secretKey = SessionState.getInstance().getRefreshToken();
        if(!TextUtils.isEmpty(token)) {
            record.token = token;
        }

        // 没有密钥时从会话记录中读取
        if(null == secretKey) {
            CacheRecord sessionRecord = SessionHelper.getRecord(context);
            if(sessionRecord != null && sessionRecord.secret != null) {
                secretKey = sessionRecord.secret;
            }
        }
        record.secret = secretKey;
        return record;
    }
}
