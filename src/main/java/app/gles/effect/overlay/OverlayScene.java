package app.gles.effect.overlay;

import android.content.Context;

import app.gles.effect.LookupArtFilter;

/** The art filter on its downloaded file "cdm451tXv". */
public class OverlayScene extends LookupArtFilter {
    public OverlayScene(Context context) {
        super(context, "cdm451tXv");
    }
}
