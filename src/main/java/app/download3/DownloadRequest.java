/*
 * A request holds a Builder whose Factory produces the Downloader2; ManagerFactory supplies the
 * shared DownloadManager, so each downloader it yields is that one instance.
 */
package app.download3;

/**
 * Define the download request and attach the proper downloader to handle this request.
 */

public class DownloadRequest {

    public DownloadRequest(Builder builder) {
        // Rejected up front because createDownloader reads the builder's factory.
        if (builder == null) {
            throw new IllegalArgumentException("builder is null");
        }
        this.builder = builder;
    }

    public static class Builder {

        public Builder(Downloader2.Factory factory) {
            this.factory = factory;
        }

        public Downloader2.Factory factory;

        public static Downloader2.Factory getFactory(Builder builder) {
            return builder.factory;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }

    public static final class ManagerFactory implements Downloader2.Factory {

        @Override
        public Downloader2 create() {
            return createManager();
        }

        public DownloadManager createManager() {
            return DownloadManager.getInstance();
        }
    }

    public Builder builder;

    /**
     * Asks the builder's factory on each call rather than caching a downloader.
     */
    public Downloader2 createDownloader() {
        return Builder.getFactory(builder).create();
    }
}
