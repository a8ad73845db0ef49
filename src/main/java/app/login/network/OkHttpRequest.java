package app.login.network;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.account.AccountSdk;
import app.request.api.ApiRequest;
import app.request.api.RequestCallback;
import app.request.api.Interceptor2;
import app.request.api.RequestBuilder2;
import app.request.api.ResultParser;
import app.sdk.device.AppFacade;

import app.ads.util.StringKeys;

public class OkHttpRequest extends RequestListenerBase<RequestBody> {
    public Context context;
    public OkHttpClient client;
    public RequestBuilderBase<RequestBody> builder;
    public final Charset charset = Charset.forName(StringKeys.get(""));
    // started calls, keyed by URL path
    public static HashMap<String, WeakReference<Call>> callCache;
    public Handler handler;
    public AtomicInteger retryCount = new AtomicInteger(0);

    static {
        StringKeys.get("");
    }

    public OkHttpRequest(Context context) {
        this.context = context.getApplicationContext();
        this.client = new OkHttpClient.Builder().readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).connectTimeout(10L, TimeUnit.SECONDS).retryOnConnectionFailure(true).dns(new SystemDnsResolver()).addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request targetRequest = chain.request();
                if (builder != null && builder.interceptors != null) {
                    try {
                        try {
                            for (Interceptor2 interceptor : builder.interceptors) {
                                Request request = (Request) interceptor.interceptRequest(targetRequest);
                                if (request != null) {
                                    targetRequest = request;
                                }
                            }

                            Response targetResponse = chain.proceed(targetRequest);
                            for (Interceptor2 interceptor : builder.interceptors) {
                                interceptor.interceptResponse(targetResponse);
                            }

                            builder.interceptors.clear();
                            return targetResponse;
                        } catch (SocketTimeoutException e) {
                            // one retry until a later response resets the counter
                            while (retryCount.getAndAdd(1) < 1) {
                                try {
                                    Response targetResponse2 = chain.proceed(targetRequest);
                                    for (Interceptor2 interceptor : builder.interceptors) {
                                        interceptor.interceptResponse(targetResponse2);
                                    }

                                    builder.interceptors.clear();
                                    return targetResponse2;
                                } catch (SocketTimeoutException ex) {
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }

                return chain.proceed(targetRequest);
            }
        }).build();
    }

    public static void initCallCache() {
        if (callCache == null) {
            synchronized(OkHttpRequest.class) {
                if (callCache == null) {
                    callCache = new HashMap<String, WeakReference<Call>>();
                }
            }
        }

    }

    @Override
    public RequestBuilder2<RequestBody> toBuilder() {
        return builder = new ResponseBodyReader(this);
    }

    @Override
    public void execute() {
        if (!AppFacade.canProceed()) {
            if (AccountSdk.getHelper() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringKeys.get(""), builder.url);
                bundle.putString(StringKeys.get(""), StringKeys.get(""));
                AccountSdk.getHelper().log(67244149, bundle);
            }

            if (builder.interceptors != null) {
                for (Interceptor2 interceptor : builder.interceptors) {
                    try {
                        interceptor.interceptResponse((Response) null);
                    } catch (Exception ignored) {
                    }
                }

                builder.interceptors.clear();
            }
            if (builder.callback != null) {
                builder.callback.onFailure(-4114, StringKeys.get(""));
                builder.callback.onFinish();
            }

        } else {
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(builder.url);
            switch(builder.method) {
                case 17:
                    requestBuilder.post(builder.body);
                    break;
                case 34:
                    requestBuilder.get();
            }

            if (builder.callback != null) {
                builder.callback.onStart();
            }

            final Call call = client.newCall(requestBuilder.build());
            call.enqueue(new Callback() {
                String responseText = null;

                // Hands a failure to the callback on the main thread.
                void postFailure(final String message) {
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder.callback != null) {
                                builder.callback.onFailure(-4113, message);
                                builder.callback.onFinish();
                            }

                        }
                    });
                }

                @Override
                public void onFailure(Call call, final IOException e) {
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        if (builder.callback != null) {
                            builder.callback.onFailure(-4113, e.getMessage());
                            builder.callback.onFinish();
                        }
                    } else {
                        postFailure(e.getMessage());
                    }


                    if (AccountSdk.getHelper() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringKeys.get(""), builder.url);
                        bundle.putString(StringKeys.get(""), e.getMessage());
                        AccountSdk.getHelper().log(67244149, bundle);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    retryCount.set(0);
                    ResponseBody body = response.body();
                    MediaType contentType = body.contentType();
                    Charset resCharset = charset;
                    if(null != contentType) {
						try {
							resCharset = contentType.charset(charset);
						} catch (Exception e) {
						}
					}
                    
                    try {
                        this.responseText = new String(body.bytes(), resCharset.name());
                    } catch (Exception e) {
                        postFailure(e.getMessage());
                        return;
                    }

                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        if (builder.callback != null) {
                            try {
                                if (builder.builderRef == null) {
                                    builder.callback.onSuccess(this.responseText);
                                } else {
                                    builder.callback.onSuccess(builder.builderRef.parse(false, this.responseText));
                                }
                            } catch (RequestException e) {
                                builder.callback.onFailure(e.getCode(), e.getMessage());
                            }

                            builder.callback.onFinish();
                        }
                    } else {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (builder.callback != null) {
                                    try {
                                        if (builder.builderRef == null) {
                                            builder.callback.onSuccess(responseText);
                                        } else {
                                            builder.callback.onSuccess(builder.builderRef.parse(false, responseText));
                                        }
                                    } catch (RequestException e) {
                                        builder.callback.onFailure(e.getCode(), e.getMessage());
                                    }

                                    builder.callback.onFinish();
                                }

                            }
                        });
                    }


                    if (AccountSdk.getHelper() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringKeys.get(""), builder.url);
                        bundle.putString(StringKeys.get(""), StringKeys.get(""));
                        AccountSdk.getHelper().log(67244149, bundle);
                    }

                }
            });
            initCallCache();
            Uri uri = Uri.parse(builder.url);
            if (uri.getPath() != null) {
                callCache.put(uri.getPath(), new WeakReference<>(call));
            }

        }
    }

    public static Charset getCharset(OkHttpRequest okHttpRequest) {
		return okHttpRequest.charset;
	}

	public static class ResponseBodyReader extends RequestBuilderBase {
        public ResponseBodyReader(ApiRequest apiRequest) {
            super(apiRequest);
        }

        @Override
        public ApiRequest build() {
            return this.apiRequest;
        }

        public ResponseBodyReader setRequestBody(RequestBody body) {
            this.body = body;
            return this;
        }
        
        public RequestBuilder2 url(String url) {
            return this.setUrl(url);
        }
        
		public ResponseBodyReader setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public RequestBuilder2 setTimeout(int timeout) {
            return this;
        }

        @Override
        public ResponseBodyReader setMethod(int method) {
            this.method = method;
            return this;
        }

        @Override
        public RequestBuilder2 setBody(Object o) {
            return this.setRequestBody((RequestBody)o);
        }

        public RequestBuilder2 callback(RequestCallback callback) {
            return this.setCallback(callback);
        }

        public ResponseBodyReader setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public RequestBuilder2 setInterceptor(Interceptor2 interceptor) {
            if (interceptor == null) {
                return this;
            } else {
                if (this.interceptors == null) {
                    this.interceptors = new ArrayList<Interceptor2>();
                }

                this.interceptors.add(interceptor);
                return this;
            }
        }

        @Override
        public RequestBuilder2 setReader(ResultParser resultParser) {
            this.builderRef = resultParser;
            return this;
        }

        public RequestBuilder2 method(int method) {
            return this.setMethod(method);
        }
    }
}
