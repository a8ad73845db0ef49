package app.common.ui.api.options;

import java.io.Serializable;

/** What the media page plays: the path (a link or a file) of the video. */
public interface MediaSource extends Serializable {
    String getPath();
}
