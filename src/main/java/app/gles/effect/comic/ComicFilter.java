package app.gles.effect.comic;

import android.content.Context;

import app.effects.FilterParams;
import app.gl.filter.color.LookupColorFilter;

import glkit.core.engine.filter.FilterGroup;

/**
 * The art filter on its downloaded file "fNogvpjfC" (app.filter.BaseFragment's key for it): the frame
 * goes through the file's colour table, and the table's result leaves the group.
 */
public class ComicFilter extends FilterGroup {
    public float strength = 1.0f;
    public LookupColorFilter colorFilter;

    public ComicFilter(Context context) {
        super();
        colorFilter = new LookupColorFilter(context, "fNogvpjfC");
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
