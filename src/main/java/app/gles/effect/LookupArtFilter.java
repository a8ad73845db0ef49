package app.gles.effect;

import android.content.Context;

import app.effects.FilterParams;
import app.gl.filter.color.LookupColorFilter;

import glkit.core.engine.filter.FilterGroup;

/**
 * An art filter on its downloaded file (app.filter.ArtFilterDownloader's key for it): the frame goes through the
 * file's colour table, and the table's result leaves the group.
 */
public class LookupArtFilter extends FilterGroup {
    public float strength = 1.0f;
    public LookupColorFilter colorFilter;

    public LookupArtFilter(Context context, String fileKey) {
        super();
        colorFilter = new LookupColorFilter(context, fileKey);
        colorFilter.addChild(this);
        addInitialFilter(colorFilter);
        setOutput(colorFilter);
    }

    /** As AdjustableFilterGroup.setValue: LEVELS is the strength by a tenth, other names go to the table's colour. */
    public void setParam(String name, float value) {
        if (name.equals(FilterParams.LEVELS)) {
            strength = value / 10;
        } else {
            colorFilter.setParameter(name, value);
        }
    }
}
