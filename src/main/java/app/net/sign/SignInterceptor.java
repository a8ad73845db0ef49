package app.net.sign;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.ads.util.StringKeys;

import app.cache.db2.CacheRecord;
import app.sdk.device.AppFacade;
import app.net.signing.RequestSigner;
import app.login.network.ResponseBodyReader;

/**
 * API 签名拦截器
 */
public class SignInterceptor extends ResponseBodyReader {

    public Context appContext;
    public CacheRecord record;

    public SignInterceptor(Context context, CacheRecord record) {
        appContext = context.getApplicationContext();
        this.record = record;
    }

    @Override
    public String readBody(String noPrefixUrl) {
        return null;
    }

    @Override
    public Request interceptRequest(Request original) {
        Request.Builder builder = original.newBuilder();

        CacheRecord current = record;
        if(current == null) {
            return null;
        }
        String publicKey = current.publicKey;
        String secretKey = current.secret;
        String token = current.token;

        // 签名信息
        if(!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(secretKey) && !TextUtils.isEmpty(token)) {
            RequestBody body = original.body();
            String sign = null;

            // 请求参数
            if(body == null) {
                sign = StringKeys.decode("").concat(publicKey);
            } else {
                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset charset = Charset.forName(StringKeys.decode(""));
                    MediaType mediaType = body.contentType();
                    if(mediaType != null) {
                        charset = mediaType.charset(charset);
                    }
                    String contents = buffer.readString(charset);
                    sign = RequestSigner.sign(appContext, secretKey, publicKey, token, contents, true);
                } catch (Exception e) {
                }
            }

            // 缺少签名
            if(TextUtils.isEmpty(sign)) {
                return null;
            }

            // 设置签名
            builder.header(StringKeys.decode(""), sign);
        }

        // 附带设备标识
        String uuid = AppFacade.getDeviceId();
        builder.header(StringKeys.decode(""), uuid);
        return builder.build();
    }
}
