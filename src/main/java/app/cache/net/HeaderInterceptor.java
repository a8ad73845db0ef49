package app.cache.net;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.account.cache.sync.SessionHelper;
import app.net.signing.ChannelHelper;
import app.net.signing.UserAgents;
import app.net.signing.RequestSigner;
import app.login.network.ResponseBodyReader;

public class HeaderInterceptor extends ResponseBodyReader {

    public CacheRecord cache;

    public Context context;

    public HeaderInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    public HeaderInterceptor(Context context, CacheRecord cache) {
        this.context = context.getApplicationContext();
        this.cache = cache;
    }

    @Override
    public Request interceptRequest(Request original) {

        Request.Builder builder = original.newBuilder();

        CacheRecord sd = (null != cache) ? cache : SessionHelper.load(context);

        String key = ChannelHelper.getKey(sd);

        String secret = ChannelHelper.getSecret(sd);

        String channelId = ChannelHelper.getAppId(sd);

        // The request is signed only when all channel credentials are present.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(secret) && !TextUtils.isEmpty(channelId)) {

            RequestBody body = original.body();

            String signed = null;

            if (null == body) {

                signed = StringKeys.get("")
                        + key;

            } else {

                try {

                    final Buffer buffer = new Buffer();

                    body.writeTo(buffer);

                    Charset charset = Charset.forName(StringKeys.get(""));

                    MediaType contentType = body.contentType();

                    if (null != contentType) {
                        charset = contentType.charset(charset);
                    }

                    String payload = buffer.readString(charset);

                    signed = RequestSigner.sign(context, secret, key, channelId, payload, true);

                } catch (Exception ignore) {

                }

            }

            if (TextUtils.isEmpty(signed)) {

                return null;

            }

            String header = StringKeys.get("");

            String sign = signed;

            builder.header(header, sign);

        }

        builder.header(StringKeys.get(""), UserAgents.getUserAgent());

        return builder.build();
    }

    @Override
    public String readBody(String body) {
        return null;
    }
}
