package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stands in for ExoPlayer 2's DefaultDataSourceFactory (not served): hands out the data sources of
 * the wrapped factory, or a plain data source when it was made with a user agent only.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final String userAgent;
    /** The bandwidth meter / transfer listener given, kept as given. */
    public final Object listener;
    public final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null, null);
    }

    public DefaultDataSourceFactory(Context context, Object listener, DataSource.Factory baseDataSourceFactory) {
        this(context, null, listener, baseDataSourceFactory);
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this(context, null, null, baseDataSourceFactory);
    }

    private DefaultDataSourceFactory(Context context, String userAgent, Object listener, DataSource.Factory base) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.userAgent = userAgent;
        this.listener = listener;
        this.baseDataSourceFactory = base;
    }

    @Override
    public DataSource createDataSource() {
        if (baseDataSourceFactory != null) {
            return baseDataSourceFactory.createDataSource();
        }
        return new DataSource() {
        };
    }
}
