package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stands in for ExoPlayer 2's HttpDataSource (not served): a data source over HTTP, with request headers. */
public interface HttpDataSource extends DataSource {
    /** Makes HTTP data sources. */
    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();

        RequestProperties getDefaultRequestProperties();
    }

    /** The request headers that every data source of a factory sends. */
    final class RequestProperties {
        private final Map<String, String> requestProperties = new HashMap<>();
        private Map<String, String> snapshot;

        public synchronized void set(String name, String value) {
            snapshot = null;
            requestProperties.put(name, value);
        }

        public synchronized void set(Map<String, String> properties) {
            snapshot = null;
            requestProperties.putAll(properties);
        }

        public synchronized void clearAndSet(Map<String, String> properties) {
            snapshot = null;
            requestProperties.clear();
            requestProperties.putAll(properties);
        }

        public synchronized void remove(String name) {
            snapshot = null;
            requestProperties.remove(name);
        }

        public synchronized void clear() {
            snapshot = null;
            requestProperties.clear();
        }

        public synchronized Map<String, String> getSnapshot() {
            if (snapshot == null) {
                snapshot = Collections.unmodifiableMap(new HashMap<>(requestProperties));
            }
            return snapshot;
        }
    }

    /** A factory keeping the default request headers; subclasses make the data source. */
    abstract class BaseFactory implements Factory {
        private final RequestProperties defaultRequestProperties = new RequestProperties();

        @Override
        public final HttpDataSource createDataSource() {
            return createDataSourceInternal(defaultRequestProperties);
        }

        @Override
        public final RequestProperties getDefaultRequestProperties() {
            return defaultRequestProperties;
        }

        public final BaseFactory setDefaultRequestProperties(Map<String, String> properties) {
            defaultRequestProperties.clearAndSet(properties);
            return this;
        }

        protected abstract HttpDataSource createDataSourceInternal(RequestProperties defaultRequestProperties);
    }
}
