package app.common.ui.model.impl;

import java.io.Serializable;

/** The media page's controls: a tap plays or pauses the video. */
public final class DefaultController implements Serializable {
}
