package app.album.select.ui;

import com.bxxjandroid.cameraaccts.R;

/** The animations that the album panel names: the bucket list slides in and out at the top. */
public final class AlbumSelectAnims {
    public static final int slide_top_in = R.anim.slide_top_in;
    public static final int slide_top_out = R.anim.slide_top_out;

    private AlbumSelectAnims() {
    }
}
