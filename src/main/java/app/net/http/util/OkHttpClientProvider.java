package app.net.http.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
     public static OkHttpClient getClient() {
          return client;
     }

     public static final OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(8000L, TimeUnit.MILLISECONDS)
          .readTimeout(8000L, TimeUnit.MILLISECONDS)
          .eventListenerFactory(new NumberedEventListenerFactory())
          .followRedirects(true)
          .build();
}
