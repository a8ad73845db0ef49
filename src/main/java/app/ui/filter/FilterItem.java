/*
 * Pairs a filter with an integer type code, both set by the constructor and kept in public fields.
 */
package app.ui.filter;

import androidx.annotation.ColorInt;

import app.filter.Filter;

public class FilterItem {


    public Filter filter;
    public int type;
    public FilterItem(int type, Filter filter, @ColorInt int rawSrcColor) {
        this.type = type;
        this.filter = filter;
    }
}
