package app.net.http.util;

import static android.os.SystemClock.elapsedRealtime;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;
import app.sdk.device.info.ActiveNetworkType;

public class HttpMetrics {
    /** Random identifier of this metrics instance. */
    public final long id = random.nextLong();
    public int responseCode;
    /** One timing group per connection used by the call. */
    public final List<CallTiming> callTimings = new ArrayList<CallTiming>();
    public boolean succeeded;
    public long callStartTime, callDuration;
    public IOException exception; // callFailed
    public HttpUrl requestUrl;
    public HttpUrl lookupUrl;

    public HttpMetrics(boolean saveState) {
    }

    public static String describe(Object o) {
        if (o == null) return "null";
        final StringBuilder sb = new StringBuilder(o.getClass().getSimpleName()).append('{');
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                sb.append(f.getName()).append('=').append(f.get(o)).append(' ');
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append('}').toString();
    }

    @Override
    public String toString() {
        return describe(this);
    }

    public void recordResponse(Response response) {
        responseCode = response.code();
    }

    public void recordCallEnd(Call call, long t) {
        callDuration = t - callStartTime;
        succeeded = true;
    }

    public void recordCallFailed(IOException e, Call call, long t) {
        callDuration = t - callStartTime;
        exception = e;
    }

    public void recordCallStart(Call call, long t) {
        callStartTime = t;
        requestUrl = call.request().url();
    }

    public CallTiming newCallTiming() {
        final CallTiming callTiming = new CallTiming();
        callTimings.add(callTiming);
        return callTiming;
    }

    public static class CallTiming {
        public final byte mode = ActiveNetworkType.load(AppFacade.getContext());
        public final List<ConnectionTiming> connections = new ArrayList<ConnectionTiming>();
        public final List<ResponseTiming> responses = new ArrayList<ResponseTiming>();
        public long connectionAcquired, connectionDuration;

        public CallTiming() {
        }

        @Override
        public String toString() {
            return describe(this);
        }

        public void recordConnectionAcquired(long t) {
            connectionAcquired = t;
        }

        public void recordConnectionReleased(long t) {
            connectionDuration = t - connectionAcquired;
        }

        public ResponseTiming newResponseTiming() {
            final ResponseTiming returned = new ResponseTiming();
            responses.add(returned);
            return returned;
        }

        public ConnectionTiming newConnectionTiming() {
            final ConnectionTiming returned = new ConnectionTiming();
            connections.add(returned);
            return returned;
        }

    }
    public static class ConnectionTiming {
        public long dnsStart, connectStart, secureConnectStart;
        public long dnsDuration, connectDuration;
        public InetSocketAddress address;

        @Override
        public String toString() {
            return describe(this);
        }

        public void setSecureConnectStart(long t) {
            secureConnectStart = t;
        }

        public void recordSecureConnectEnd(long t) {
        }

        public void recordConnectEnd(long t) {
            connectDuration = t - connectStart;
        }

        public void recordConnectStart(long t, InetSocketAddress sockAddr, Proxy proxy) {
            connectStart = t;
            address = sockAddr;
        }

        public void recordDnsEnd(long t) {
            dnsDuration = t - dnsStart;
        }

        public void recordDnsStart(long t) {
            dnsStart = t;
        }



    }
    public static class ResponseTiming {
        public long startedAt = elapsedRealtime();
        public long requestHeadersStart, requestHeadersDuration;
        public long requestHeadersEnd;
        public long requestBodyStart, requestBodyDuration;

        @Override
        public String toString() {
            return describe(this);
        }

        public void recordNothing(long t) {
        }

        public void recordResponseHeadersEnd(Response response, long t) {
            responseHeadersDuration = t - responseHeadersStart;
            response.code();
        }

        public void recordRequestHeadersEnd(long t, Request request) {
            requestHeadersEnd = t;
            requestHeadersDuration = t - requestHeadersStart;
        }

        public void recordResponseHeadersStart(long t) {
            responseHeadersStart = t;
            Math.max(requestBodyEnd, requestHeadersEnd);
        }

        public void recordResponseBodyStart(long t) {
            responseBodyStart = t;
        }

        public void setRequestHeadersStart(long t) {
            requestHeadersStart = t;
        }

        public void setStartedAt(long t) {
            startedAt = t;
        }

        public long responseBodyStart, responseBodyEnd, responseHeadersStart, responseHeadersDuration, responseBodyDuration;
        public long requestBodyEnd, responseBytes, requestBytes;

        public void recordResponseBodyEnd(long bytesRead, long t) {
            responseBytes = bytesRead;
            responseBodyEnd = t;
            responseBodyDuration = t - responseBodyStart;
        }

        public void recordRequestBodyEnd(long bytesWritten, long t) {
            requestBytes = bytesWritten;
            requestBodyEnd = t;
            requestBodyDuration = t - requestBodyStart;
        }

        public void recordRequestBodyStart(long t) {
            requestBodyStart = t;
        }

    }
    static {
        StringKeys.init("");
    }
    public static final Random random = new Random(System.currentTimeMillis());
}
