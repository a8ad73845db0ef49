/*
 * Runs API calls over OkHttp, either blocking through executeSync or asynchronously through
 * enqueue2 and the inner RequestCallback2. The constructor links the parser and ApiRequest to this
 * object, lazily builds one of two shared static base clients chosen by globalToken, and derives a
 * per-request client with the ApiRequest as interceptor, a metrics listener and, once over 20
 * seconds have passed since app start, FallbackDns. Both paths build the Request with buildRequest
 * and turn the Response into a Result with parseResponse. The canceled flag is checked between
 * steps and surfaces as CanceledException.
 */
package app.net;

import android.content.Context;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.net.http2.ApiRequest;
import app.net.response.ResponseHandler;
import app.net.util.DeviceInfo;
import app.sdk.device.AppFacade;
import app.sdk.device.network.NetworkChecks;
import common.thread.NamedThreadFactory;
import app.ads.util.StringKeys;
import app.cache7.DnsCache;
import app.cache7.SslSocketHelper;
import app.net.metrics.MetricsEventListener;
import app.net.metrics.MetricsListenerFactory;

public class HttpRequest2<T>
{
    /**
     * Base clients built once and shared by every instance; per-request clients come from them via
     * newBuilder, which shares their dispatcher and connection pool.
     */
    public static OkHttpClient defaultClient;
    public static OkHttpClient namedClient;

    public final Context context;
    public OkHttpClient client;
    public boolean retryOnFailure;
    public ProgressListener listener;
    public ResponseHandler<T> parser;
    public ApiRequest apiRequest;
    /**
     * Read only by checkCanceled, so setting it takes effect at the next check between steps.
     */
    public boolean canceled;
    /**
     * Holds the async state made by enqueue2; each enqueue2 call replaces it.
     */
    public RequestCallback2 requestCallback;

    public HttpRequest2(Context context, ApiRequest request, ResponseHandler<T> parser)
    {
        this(context, request, parser, false, null);
    }

    /**
     * Only forwards to MetricsEventListener.register; this class keeps no handler itself.
     */
    public static void registerDnsHandler(DnsHandler handler)
    {
        MetricsEventListener.register(handler);
    }

    public static OkHttpClient createDefaultClient(ApiRequest request, ClientConfigurator configurator)
    {
        // The ApiRequest becomes an application interceptor of this derived client only.
        // Precondition: defaultClient is already built, which the constructor ensures before
        // calling here.
        final OkHttpClient.Builder builder = defaultClient.newBuilder()
                .addInterceptor(request)
                .eventListenerFactory(new MetricsListenerFactory(true));

        final long currentTimeMillis = System.currentTimeMillis();
        final long startTime = AppFacade.getStartTime();
        // Example: start time 1000 and now 25000 give 24000 ms, above 20000, so FallbackDns
        // replaces the resolver; at 15000 ms the base client's resolver is kept.
        if (currentTimeMillis - startTime > 20000)
        {
            builder.dns(new FallbackDns());
        }
        // The configurator runs last, so it can override the DNS, listener factory or timeouts set
        // above.
        if (configurator != null)
        {
            configurator.configure(builder);
        }

        return builder.build();
    }

    public static OkHttpClient createNamedClient(ApiRequest request, ClientConfigurator configurator)
    {
        // Same steps as createDefaultClient, but derived from namedClient.
        final OkHttpClient.Builder builder = namedClient.newBuilder()
                .addInterceptor(request)
                .eventListenerFactory(new MetricsListenerFactory(true));

        final long currentTimeMillis = System.currentTimeMillis();
        final long startTime = AppFacade.getStartTime();
        if (currentTimeMillis - startTime > 20000)
        {
            builder.dns(new FallbackDns());
        }
        if (configurator != null)
        {
            configurator.configure(builder);
        }

        return builder.build();
    }

    public HttpRequest2(Context context, ApiRequest request, ResponseHandler<T> parser, boolean retryOnFailure, ClientConfigurator configurator)
    {
        // Delegates with an empty globalToken.
        this(context, request, parser, retryOnFailure, configurator, "");
    }

    public HttpRequest2(Context context, ApiRequest request, ResponseHandler<T> parser, boolean retryOnFailure, ClientConfigurator configurator, String globalToken)
    {
        // The parser and ApiRequest are linked to this object before any client exists; the
        // ApiRequest is then attached to the client as an interceptor.
        this.context = context;
        this.retryOnFailure = retryOnFailure;
        this.parser = parser;
        this.apiRequest = request;
        parser.setRequest(request);
        request.bind(this);

        // A globalToken equal to the decoded key selects defaultClient, any other value
        // namedClient. Both branches build identical base clients but keep them in separate static
        // fields, so each has its own dispatcher, thread pool and connection pool.
        if (StringKeys.decode("").equals(globalToken))
        {
            if (defaultClient == null)
            {
                // Core size 0 lets idle threads end after 10 seconds; the SynchronousQueue holds
                // no tasks, so each call is handed straight to a thread, up to 20 threads.
                final Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(
                        0, 20, 10, TimeUnit.SECONDS, new SynchronousQueue<>(),
                        NamedThreadFactory.create(StringKeys.decode(""), false)
                ));
                // At most 64 calls run at once overall and 16 per host; further calls wait in the
                // dispatcher's ready queue.
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);

                // ConnectionPool(1, 1, SECONDS) keeps at most one idle connection and drops it
                // after one idle second, so most requests open fresh connections;
                // retryOnConnectionFailure lets OkHttp retry connection problems on its own.
                final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .hostnameVerifier(new HostnameVerifier()
                        {
                            // Looks up the platform default verifier at every check, so a default
                            // set later through HttpsURLConnection still applies.
                            @Override
                            public boolean verify(String hostname, SSLSession session)
                            {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        })
                        .retryOnConnectionFailure(true);
                try
                {
                    defaultClient = builder.build();
                }
                catch (AssertionError e)
                {
                    // 构建失败时改为仅使用明文连接
                    builder.connectionSpecs(Collections.unmodifiableList(
                            Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    defaultClient = builder.build();
                }
            }
            // The derived client is rebuilt for every HttpRequest2, while its threads and pool
            // belong to the shared base.
            client = createDefaultClient(request, configurator);

            final long currentTimeMillis = System.currentTimeMillis();
            final long startTime = AppFacade.getStartTime();
            if (currentTimeMillis - startTime > 20000)
            {
                // Uses the same 20000 ms window as createDefaultClient, measured again, and hands
                // the derived client's socket factory to SslSocketHelper.
                SslSocketHelper.install(client.sslSocketFactory());
            }
        }
        else
        {
            // Mirrors the defaultClient branch, but fills namedClient with its own dispatcher and
            // pool.
            if (namedClient == null)
            {
                final Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(
                        0, 20, 10, TimeUnit.SECONDS, new SynchronousQueue<>(),
                        NamedThreadFactory.create(StringKeys.decode(""), false)
                ));
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);

                final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .hostnameVerifier(new HostnameVerifier()
                        {
                            @Override
                            public boolean verify(String hostname, SSLSession session)
                            {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        })
                        .retryOnConnectionFailure(true);
                try
                {
                    namedClient = builder.build();
                }
                catch (AssertionError e)
                {
                    // 构建失败时改为仅使用明文连接
                    builder.connectionSpecs(Collections.unmodifiableList(
                            Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    namedClient = builder.build();
                }
            }
            client = createNamedClient(request, configurator);

            final long currentTimeMillis = System.currentTimeMillis();
            final long startTime = AppFacade.getStartTime();
            if (currentTimeMillis - startTime > 20000)
            {
                SslSocketHelper.install(client.sslSocketFactory());
            }
        }
    }

    public Context getContext()
    {
        return context;
    }

    public void enqueue2(ResultCallback<T> callback)
    {
        // The new RequestCallback2 captures listener, client and retryOnFailure as they are now;
        // later changes to these fields do not reach a request already sent.
        requestCallback = new RequestCallback2(context, apiRequest, listener, client, callback, retryOnFailure);
        requestCallback.send();
    }

    @WorkerThread
    public Result<T> executeSync()
    {
        // Declared outside the try so the catch can report the HTTP code when a failure comes
        // after a response arrived.
        Response okhttpResponse = null;
        Result<T> result;
        final boolean retry = retryOnFailure;
        try
        {
            checkCanceled();
            this.apiRequest.prepare();
            // 构建请求对象
            final Request request = buildRequest(apiRequest);

            checkCanceled();

            // 执行请求
            okhttpResponse = client.newCall(request).execute();

            // Example: a 404 reply returns Result(-2, 404) here without calling the parser; other
            // codes continue to parseResponse.
            if (okhttpResponse != null)
            {
                int httpCode = okhttpResponse.code();
                if (isHttpError(httpCode))
                {
                    return new Result<>(-2, httpCode);
                }
            }

            checkCanceled();

            // 解析返回信息
            result = parseResponse(null, okhttpResponse);

        }
        catch (Exception e)
        {
            // Any failure, including CanceledException and exceptions from buildRequest or the
            // parser, becomes code -1; httpCode is the response's code if one arrived, else 0.
            result = new Result<>(-1, okhttpResponse != null
                    ? okhttpResponse.code() : 0, e);
        }

        if (result.code == -1)
        {
            if (retryOnFailure)
            {
            }
        }

        return result;
    }

    public ProgressListener getListener()
    {
        return listener;
    }

    /**
     * CanceledException is an IOException, so callers handle it with network errors;
     * RequestCallback2.onFailure excludes it from resending.
     */
    public final void checkCanceled() throws CanceledException
    {
        if (canceled)
        {
            throw new CanceledException();
        }
    }

    public static boolean isHttpError(int httpCode)
    {
        // 399 passes and 400 fails; the client follows redirects itself.
        return httpCode >= 400;
    }

    public final void onResponseReceived(Response response)
    {
    }

    public final Request buildRequest(ApiRequest request) throws Exception
    {
        // Steps run in order: URL, cache control and user agent first, then applyBuilder,
        // validate, applyHeaders and finish on the ApiRequest; applyBuilder runs later, so it can
        // overwrite what is set here.
        final HttpUrl url = request.getUrl();

        final String userAgent = DeviceInfo.getUserAgent(getContext());
        final String trackSource = request.getSource();

        // When the request has a source, it is appended to the device user agent after a decoded
        // separator; otherwise the plain user agent is sent.
        final String userAgent2 = trackSource != null
                ? userAgent + StringKeys.decode("") + trackSource
                : userAgent;

        // FORCE_NETWORK skips any response cache; removeHeader before addHeader leaves exactly one
        // value for that header name.
        final Request.Builder builder = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .removeHeader(StringKeys.decode(""))
                .addHeader(StringKeys.decode(""), userAgent2);

        request.applyBuilder(builder);

        request.validate();

        request.applyHeaders(context, builder);
        request.finish();
        return builder.build();
    }

    /**
     * Shared by both paths: executeSync passes a null callback and reads the return value, while
     * RequestCallback2 passes its callback, which gets onFailure with HttpStatusException for
     * status 400 or above, or onSuccess with the parsed result.
     */
    public Result<T> parseResponse(ResultCallback<T> callback, Response okhttpResponse) throws IOException
    {
        checkCanceled();
        final ResponseBody body = okhttpResponse.body();
        if (body != null)
        {
            final long contentLength = body.contentLength();
        }

        checkCanceled();

        Result<T> result;
        final int httpCode = okhttpResponse.code();
        if (isHttpError(httpCode))
        {
            result = new Result<>(-2, httpCode);
            if (callback != null)
            {
                callback.onFailure(new HttpStatusException(StringKeys.decode("") + httpCode));
            }
        }
        else
        {
            checkCanceled();

            // The parser may return null; then httpCode is not set and onSuccess receives null.
            result = parser.parse(okhttpResponse);
            if (result != null)
            {
                result.httpCode = httpCode;
            }

            if (callback != null)
            {
                callback.onSuccess(result);
            }
        }
        return result;
    }

    /**
     * Bridges OkHttp's async Callback to ResultCallback; send() builds and enqueues the call, and
     * OkHttp then invokes onResponse or onFailure.
     */
    public class RequestCallback2 implements Callback
    {
        public ApiRequest requestParams;
        public ResultCallback<T> callback;
        public ProgressListener listener;
        public Call call;

        /**
         * Counts resends by this object; it starts at 0 and only onFailure increments it.
         */
        public int retryCount;
        public OkHttpClient client;
        public Context context;
        public boolean retryOnFailure;

        public RequestCallback2(Context context, ApiRequest params, ProgressListener listener, OkHttpClient client, ResultCallback<T> callback, boolean retryOnFailure)
        {
            this.callback = callback;
            this.client = client;
            this.retryOnFailure = retryOnFailure;
            this.context = context;
            this.requestParams = params;
            this.listener = listener;
        }

        @Override
        public void onFailure(Call call, IOException e)
        {
            // A resend needs retryOnFailure, retryCount below 0, a network reported available and
            // a failure other than CanceledException; otherwise the error goes to
            // callback.onFailure.
            if (this.retryOnFailure && this.retryCount < 0
                    && NetworkChecks.isNetworkAvailable(context))
            {
                if (!(e instanceof CanceledException))
                {
                    this.retryCount++;
                    if (this.listener != null)
                    {
                        this.listener.onComplete();
                    }
                    this.send();
                    return;
                }
            }

            if (this.callback != null)
            {
                this.callback.onFailure(e);
            }

        }

        @Override
        public void onResponse(Call call, Response okhttpResponse) throws IOException
        {
            // Parse failures, including cancellation, go to onFailure, so the callback sees them
            // as IOException and the resend check applies; runtime exceptions from the parser are
            // not caught here.
            HttpRequest2.this.onResponseReceived(okhttpResponse);

            try
            {
                parseResponse(callback, okhttpResponse);
            }
            catch (IOException e)
            {
                onFailure(call, e);
            }
        }

        public void send()
        {
            // Any exception while preparing or building, including cancellation, is wrapped in an
            // IOException and reported through onFailure with a null Call, so the callback
            // receives it instead of the caller of send().
            try
            {
                checkCanceled();

                // prepare runs on the outer apiRequest while the Request is built from
                // requestParams; enqueue2 passes the same object for both.
                apiRequest.prepare();

                final Request request = buildRequest(requestParams);

                final RequestBody body = request.body();
                if (body != null)
                {
                    final long contentLength = body.contentLength();
                }

                checkCanceled();

                // enqueue returns at once; the outcome arrives later through this object's
                // onResponse or onFailure.
                call = client.newCall(request);
                call.enqueue(this);

            }
            catch (Exception e)
            {
                onFailure(null, new IOException(e));
            }
        }
    }

    /**
     * 系统解析失败时改用缓存的地址
     *
     * @see DnsCache
     */
    public static class FallbackDns implements Dns
    {
        /**
         * System DNS is tried first and a successful answer is written to DnsCache, whose return
         * value is used; on UnknownHostException the host's cached addresses are returned, and
         * with none cached the original exception is rethrown.
         */
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException
        {

            try
            {
                final List<InetAddress> lookup = Dns.SYSTEM.lookup(hostname);

                return DnsCache.store(hostname, hostname, lookup);
            }
            catch (UnknownHostException e)
            {
                final List<InetAddress> cachedAddresses = DnsCache.readCachedAddresses(hostname);
                if (cachedAddresses == null || cachedAddresses.isEmpty())
                {
                    throw e;
                }

                return cachedAddresses;
            }
        }
    }
}
