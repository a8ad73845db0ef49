package app.cache.core.common.request;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Writes the wrapped body and hands the listener (bytes written so far, total bytes) after each
 * write, as ApiClient.uploadFile reports an upload's progress.
 */
public final class ProgressRequestBody extends RequestBody {
    public final RequestBody body;
    public final Function2<Long, Long, Unit> listener;

    public ProgressRequestBody(RequestBody body, Function2<Long, Long, Unit> listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.invoke(written, total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
