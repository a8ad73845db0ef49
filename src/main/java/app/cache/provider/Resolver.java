package app.cache.provider;

import android.content.Context;

/** One source of the device's advertising id (OAID): null when the source cannot give it. */
public interface Resolver {
    String resolve(Context context);
}
