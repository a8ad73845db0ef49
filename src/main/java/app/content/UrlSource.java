package app.content;

import app.common.ui.api.options.MediaSource;

/** A video given by its link. */
public final class UrlSource implements MediaSource {
    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }

    @Override
    public String getPath() {
        return url;
    }
}
