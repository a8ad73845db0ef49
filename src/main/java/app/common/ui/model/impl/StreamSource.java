package app.common.ui.model.impl;

import app.common.ui.api.options.MediaSource;

/** A video stream given by its link (the link's source types 21 and 22 differ in the flag). */
public final class StreamSource implements MediaSource {
    public final String url;
    public final boolean live;

    public StreamSource(String url, boolean live) {
        this.url = url;
        this.live = live;
    }

    @Override
    public String getPath() {
        return url;
    }
}
