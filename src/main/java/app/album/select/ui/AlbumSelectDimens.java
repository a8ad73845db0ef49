package app.album.select.ui;

import com.bxxjandroid.cameraaccts.R;

/** The dimensions that the album selection list names. */
public final class AlbumSelectDimens {
    public static final int album_select_rv_margin_left = R.dimen.album_select_rv_margin_left;
}
