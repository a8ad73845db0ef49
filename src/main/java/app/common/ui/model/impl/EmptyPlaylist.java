package app.common.ui.model.impl;

import java.io.Serializable;

/** A playlist with nothing in it: the media page opens without a video. */
public final class EmptyPlaylist implements Serializable {
}
