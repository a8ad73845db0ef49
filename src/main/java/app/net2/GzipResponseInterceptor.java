package app.net2;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

import lib.ads.util.codec.StringDecoder2;

import aspect.util.http.SourceResponseBody;

public class GzipResponseInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        //这里可以打印log看下服务器返回来的原始Header信息
        return unzipResponse(originalResponse);
    }

    public final Response unzipResponse(final Response response) throws IOException {
        if (response.body() == null) {
            return response;
        }

        String contentEncoding = response.headers().get(StringDecoder2.decode(""));
        if (contentEncoding == null ||
            !contentEncoding.equalsIgnoreCase(StringDecoder2.decode(""))) {
            return response;
        }

        long contentLength = response.body().contentLength();
        BufferedSource responseBody = response.body().source();
        MediaType contentType = response.body().contentType();
        GzipSource gzippedResponseBody = new GzipSource(responseBody);

        Headers strippedHeaders = response.headers().newBuilder().build();
        String contentString = contentType == null ? StringDecoder2.decode("") : contentType.toString();
        return response.newBuilder()
            .headers(strippedHeaders)
            .body(new SourceResponseBody(contentString, contentLength, Okio.buffer(gzippedResponseBody)))
            .build();
    }

}
