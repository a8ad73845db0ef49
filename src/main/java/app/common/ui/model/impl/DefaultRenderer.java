package app.common.ui.model.impl;

import java.io.Serializable;

/** The media page draws the video on its texture view. */
public final class DefaultRenderer implements Serializable {
}
