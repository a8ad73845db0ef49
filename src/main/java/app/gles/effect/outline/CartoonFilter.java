package app.gles.effect.outline;

import android.content.Context;

import app.effects.FilterParams;
import app.gl.filter.color.LookupColorFilter;

import glkit.core.engine.filter.FilterGroup;

/**
 * The art filter on its downloaded file "VKCdgIjDZ" (app.filter.BaseFragment's key for it): the frame
 * goes through the file's colour table, and the table's result leaves the group.
 */
public class CartoonFilter extends FilterGroup {
    public float strength = 1.0f;
    public LookupColorFilter colorFilter;

    public CartoonFilter(Context context) {
        super();
        colorFilter = new LookupColorFilter(context, "VKCdgIjDZ");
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
