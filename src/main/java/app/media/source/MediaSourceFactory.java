package app.media.source;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;

public interface MediaSourceFactory {
    MediaSource create(String baseUrl, boolean cacheEnabled, boolean forceRefresh, boolean preferHls, File cacheDir);
}
