package app.gpu.image.filter.base.effect;

import java.util.LinkedHashMap;
import java.util.Map;

import app.filter.model.FilterParams;

/**
 * The filters the editor knows by id; nothing in the tree registers one yet, so getFilter answers null.
 */
public final class FilterRegistry {
    public static final FilterRegistry INSTANCE = new FilterRegistry();

    public final Map<String, FilterParams> filters = new LinkedHashMap<>();

    public FilterParams getFilter(String filterId) {
        return filterId == null ? null : filters.get(filterId);
    }
}
