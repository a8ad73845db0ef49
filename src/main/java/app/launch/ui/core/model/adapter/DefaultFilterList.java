/*
 * Builds the filter choices for a picker. getFilters fills one shared static list on its first
 * call and returns that same list on every later call. createFilter turns a filter id into a new
 * FilterSettings with an icon, a label read from the context's string resources, and a vip flag
 * for some ids. The list starts with a hand-built entry for id 1000, followed by sixteen
 * createFilter results in a fixed order, seventeen entries in all. Because the list is cached,
 * labels come from the context passed on the first call, and changes made to its entries stay
 * visible to every caller.
 */
package app.launch.ui.core.model.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.common.res.FilterLabelStrings;
import app.ads.util.common.res.FilterListDrawables;
import app.ui.filter.FilterSettings;

public class DefaultFilterList {

    /**
     * Shared cache holding the list built by getFilters; it is null until the first call. It is
     * public and mutable, so setting it back to null makes the next getFilters call build fresh
     * entries using that call's context.
     */
    public static List<FilterSettings> filters;

    /**
     * Once filters is non-null it is returned without rebuilding, so the context argument matters
     * only on the first call or after filters is reset to null. Callers receive the list itself,
     * not a copy, so adding, removing or editing entries changes what later callers see.
     */
    public static List<FilterSettings> getFilters(Context context) {
        if (filters == null) {
            filters = new ArrayList<>();

            // Id 1000 has no case in createFilter, which would return null for it, so this entry
            // is built here by hand. It uses a background resource for its icon, is never marked
            // vip, and starts explicitly unselected.
            FilterSettings filterSettings = new FilterSettings();
            filterSettings.id = 1000;
            filterSettings.iconRes = FilterListDrawables.res_original_bg;
            filterSettings.label = context.getString(FilterLabelStrings.origin);
            filterSettings.selected = false;
            filters.add(filterSettings);

            // The order of these calls is the list order, not id order: index 0 is 1000, index 1
            // is 1013, index 2 is 1006, and the last index, 16, is 1017. Every id passed here has
            // a case in createFilter, so none of these adds a null.
            filters.add(createFilter(context, 1013));
            filters.add(createFilter(context, 1006));
            filters.add(createFilter(context, 1010));
            filters.add(createFilter(context, 1005));
            filters.add(createFilter(context, 1012));
            filters.add(createFilter(context, 1007));
            filters.add(createFilter(context, 1016));
            filters.add(createFilter(context, 1011));
            filters.add(createFilter(context, 1002));
            filters.add(createFilter(context, 1015));
            filters.add(createFilter(context, 1014));
            filters.add(createFilter(context, 1001));
            filters.add(createFilter(context, 1003));
            filters.add(createFilter(context, 1009));
            filters.add(createFilter(context, 1008));
            filters.add(createFilter(context, 1017));
        }

        return filters;
    }

    /**
     * Creates a new FilterSettings on each call, so two calls with the same id give two separate
     * objects. The switch has no default branch, so any id without a case, such as 1000 or 1004,
     * leaves filterSettings null. Only 1003, 1005, 1006, 1007, 1012, 1015, 1016 and 1017 set vip
     * to true; the other cases leave vip and selected at whatever FilterSettings starts them with.
     */
    public static FilterSettings createFilter(final Context context, int filterId) {
        FilterSettings filterSettings = null;

        switch (filterId) {
            case 1001:
                filterSettings = new FilterSettings();
                filterSettings.id = 1001;
                filterSettings.iconRes = FilterListDrawables.icon_canvas;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_canvas);
                break;
            case 1014:
                filterSettings = new FilterSettings();
                filterSettings.id = 1014;
                filterSettings.iconRes = FilterListDrawables.icon_ringo;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_ringo);
                break;
            // FilterViewHolder reads vip to show a badge on the row. When FilterConfig also lists
            // the id, a tap goes to the pay callback instead of the normal click callback.
            case 1007:
                filterSettings = new FilterSettings();
                filterSettings.id = 1007;
                filterSettings.iconRes = FilterListDrawables.icon_gradient;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_gradient);
                filterSettings.vip = true;
                break;
            case 1013:
                filterSettings = new FilterSettings();
                filterSettings.id = 1013;
                filterSettings.iconRes = FilterListDrawables.icon_rich;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_rich);
                break;
            case 1012:
                filterSettings = new FilterSettings();
                filterSettings.id = 1012;
                filterSettings.iconRes = FilterListDrawables.icon_pixy;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_pixy);
                filterSettings.vip = true;
                break;
            case 1006:
                filterSettings = new FilterSettings();
                filterSettings.id = 1006;
                filterSettings.iconRes = FilterListDrawables.icon_frappa;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_frappa);
                filterSettings.vip = true;
                break;
            case 1002:
                filterSettings = new FilterSettings();
                filterSettings.id = 1002;
                filterSettings.iconRes = FilterListDrawables.icon_coal;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_coal);
                break;
            case 1015:
                filterSettings = new FilterSettings();
                filterSettings.id = 1015;
                filterSettings.iconRes = FilterListDrawables.icon_sketch;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_sketch);
                filterSettings.vip = true;
                break;
            case 1010:
                filterSettings = new FilterSettings();
                filterSettings.id = 1010;
                filterSettings.iconRes = FilterListDrawables.icon_oil;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_oil);
                break;
            case 1005:
                filterSettings = new FilterSettings();
                filterSettings.id = 1005;
                filterSettings.iconRes = FilterListDrawables.icon_flow;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_flow);
                filterSettings.vip = true;
                break;
            case 1011:
                filterSettings = new FilterSettings();
                filterSettings.id = 1011;
                filterSettings.iconRes = FilterListDrawables.icon_pencil;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_pencil);
                break;
            case 1003:
                filterSettings = new FilterSettings();
                filterSettings.id = 1003;
                filterSettings.iconRes = FilterListDrawables.icon_colorpencil;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_color_pencil);
                filterSettings.vip = true;
                break;
            case 1008:
                filterSettings = new FilterSettings();
                filterSettings.id = 1008;
                filterSettings.iconRes = FilterListDrawables.icon_group;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_group);
                break;
            case 1009:
                filterSettings = new FilterSettings();
                filterSettings.id = 1009;
                filterSettings.iconRes = FilterListDrawables.icon_hatch;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_hatch);
                break;
            case 1016:
                filterSettings = new FilterSettings();
                filterSettings.id = 1016;
                filterSettings.iconRes = FilterListDrawables.icon_stamp;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_stamp);
                filterSettings.vip = true;
                break;
            case 1017:
                filterSettings = new FilterSettings();
                filterSettings.id = 1017;
                filterSettings.iconRes = FilterListDrawables.icon_watercolor;
                filterSettings.label = context.getString(FilterLabelStrings.filter_label_watercolor);
                filterSettings.vip = true;
                break;
        }

        // Null here means the id matched no case; a caller that adds this straight to a list would
        // store a null entry.
        return filterSettings;
    }

}
