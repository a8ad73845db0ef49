package app.gles.effect.outline;

import android.content.Context;

import app.gles.effect.LookupArtFilter;

/** The art filter on its downloaded file "VKCdgIjDZ". */
public class CartoonFilter extends LookupArtFilter {
    public CartoonFilter(Context context) {
        super(context, "VKCdgIjDZ");
    }
}
