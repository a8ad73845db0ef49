package app.analytics.events2;

/** The network settings the download configuration gives (retries, delay, connections, timeouts in seconds). */
public class NetworkSettings {
    public int retryCount;
    public int delaySeconds;
    public int maxConnections;
    public int readTimeoutSeconds;
    public int connectTimeoutSeconds;
}
