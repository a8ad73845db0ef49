package app.store;

import android.content.Context;

import app.cache.loader.base.SourceBase;

/**
 * A source the settings timer does not load itself: on each tick it refreshes the user tags
 * (UserTags.refresh) instead, and when the timer ends it gets one last load while the tags' state
 * is -2.
 */
public abstract class SpecialSource extends SourceBase {

    public SpecialSource(Context context) {
        super(context);
    }
}
