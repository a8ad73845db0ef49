package app.gles.effect.comic;

import android.content.Context;

import app.gles.effect.LookupArtFilter;

/** The art filter on its downloaded file "fNogvpjfC". */
public class ComicFilter extends LookupArtFilter {
    public ComicFilter(Context context) {
        super(context, "fNogvpjfC");
    }
}
