package app.login.network;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import app.ads.util.StringKeys;
import app.request.api.Interceptor2;

/**
 * 将响应体的内容读取为字符串并交给{@link #readBody(String)}，响应本身原样返回
 */
public abstract class ResponseBodyReader implements Interceptor2<Request, Response> {

    @Override
    public Response interceptResponse(Response response) throws Exception {
        if (response == null) {
            readBody(null);
            return response;
        }
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        Buffer buffer = null;
        try {
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            Buffer clone = buffer.clone();
            String string = clone.readString(Charset.forName(StringKeys.decode("")));
            readBody(string);
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
        return response;
    }

    public abstract String readBody(String body) throws Exception;

}
