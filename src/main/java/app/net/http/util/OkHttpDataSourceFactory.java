package app.net.http.util;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.CacheControl;
import okhttp3.Call;

		 public class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {

			public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent, @Nullable TransferListener listener) {
				this(callFactory, userAgent, listener, /* cacheControl= */ null);
			}

			public OkHttpDataSourceFactory(
				Call.Factory callFactory,
				@Nullable String userAgent,
				@Nullable TransferListener listener,
				@Nullable CacheControl cacheControl) {
				this.callFactory = callFactory;
				this.userAgent = userAgent;
				this.transferListener = listener;
				this.cacheControl = cacheControl;
			}

			@Override
			public OkHttpDataSource createDataSourceInternal(
				HttpDataSource.RequestProperties defaultRequestProperties) {
				OkHttpDataSource dataSource =
					new OkHttpDataSource(callFactory, userAgent, cacheControl, defaultRequestProperties);
				if (transferListener != null) {
					dataSource.addTransferListener(transferListener);
				}
				return dataSource;
			}

			public final Call.Factory callFactory;
			@Nullable
			public final String userAgent;
			@Nullable
			public final TransferListener transferListener;
			@Nullable
			public final CacheControl cacheControl;
		}
