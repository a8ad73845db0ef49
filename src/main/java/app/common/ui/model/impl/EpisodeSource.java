package app.common.ui.model.impl;

import app.common.ui.api.options.MediaSource;

/** One episode of a series: its path, title and episode number. */
public final class EpisodeSource implements MediaSource {
    public final String path;
    public final String title;
    public final int episode;
    public final String cover;

    public EpisodeSource(String path, String title, int episode, String cover) {
        this.path = path;
        this.title = title;
        this.episode = episode;
        this.cover = cover;
    }

    @Override
    public String getPath() {
        return path;
    }
}
