/*
 * Lets a caller adjust a per-request OkHttp builder after the interceptor, listener and DNS are
 * set.
 */
package app.net;

import okhttp3.OkHttpClient;

public interface ClientConfigurator
{
    void configure(OkHttpClient.Builder builder);
}
