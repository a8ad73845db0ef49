package app.net.http.util;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Call;

/**
 * An HTTP data source for the player that sends its requests through the app's OkHttp call
 * factory, with the user agent, cache control and the factory's default request headers.
 */
public class OkHttpDataSource implements HttpDataSource {

    public final Call.Factory callFactory;
    @Nullable
    public final String userAgent;
    @Nullable
    public final CacheControl cacheControl;
    @Nullable
    public final HttpDataSource.RequestProperties defaultRequestProperties;
    public final List<TransferListener> transferListeners = new ArrayList<>();

    public OkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, @Nullable CacheControl cacheControl,
            @Nullable HttpDataSource.RequestProperties defaultRequestProperties) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    public void addTransferListener(TransferListener listener) {
        if (listener != null && !transferListeners.contains(listener)) {
            transferListeners.add(listener);
        }
    }
}
