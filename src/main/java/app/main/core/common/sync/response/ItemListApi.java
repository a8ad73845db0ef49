package app.main.core.common.sync.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.request.Dispatcher2;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.pages2.Page;
import app.cache.resolve.ManifestAttributes;
import app.model2.ItemWrapper;
import app.catalog.product.Product;

import kotlin.ranges.RangesKt;

public final class ItemListApi {

    public static final ItemListApi INSTANCE = new ItemListApi();

    public static final String EMPTY = StringKeys.decode("");
    public static long cursor = 0L;


    public static final long getCursor() {
        return cursor;
    }



    public final PagedResult<ItemWrapper> fetchItems(long cursor, String query) throws StreamException {

        final String path = ManifestAttributes.getBaseUrl() + EMPTY;
        return Dispatcher2.request(
                path,
                new FetchInit(cursor, query),
                ParseFunction.INSTANCE
        );
    }


    public final PagedResult<ItemWrapper> parse(Object response) {
        PagedResult<ItemWrapper> pagedResult = new PagedResult<>();

        List<ItemWrapper> items = new ArrayList<>();
        if (response instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) response;
            pagedResult.setNextCursor(jsonObject.optLong(StringKeys.decode(""), 0L));

            pagedResult.setHasNext(1 == jsonObject.optInt(StringKeys.decode(""), 0));


            cursor = jsonObject.optLong(StringKeys.decode(""), 0L);

            long timestamp = jsonObject.optLong(StringKeys.decode(""), 0L);
            JSONArray moduleJsonArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (moduleJsonArray == null) return pagedResult;
            for (int index : RangesKt.until(0, moduleJsonArray.length())) {
                JSONObject moduleJsonObject =
                        moduleJsonArray.optJSONObject(index);
                if (moduleJsonObject == null) continue;
                int style = moduleJsonObject.optInt(StringKeys.decode(""));
                // Style 1 carries a product, style 3 an item; other styles are skipped.
                switch (style) {
                    case 1: {
                        Product product;
                        try {
                            product = new Product(moduleJsonObject);
                        } catch (JSONException e) {
                            throw rethrow(e);
                        }
                        // Products with code 1100000 are left out.
                        if (product.getProductId() != 1100000L) {
                            product.setTimestamp(timestamp);
                            items.add(new ItemWrapper(style, product));
                        }
                        break;
                    }
                    case 3: {
                        Page itemInfo = INSTANCE.parseItemInfo(moduleJsonObject);
                        if (itemInfo != null) {
                            itemInfo.setTimestamp(String.valueOf(timestamp));
                            items.add(new ItemWrapper(style, itemInfo));
                        }
                        break;
                    }
                }
            }
        }
        pagedResult.setItems(items);
        return pagedResult;
    }


    public final Page parseItemInfo(JSONObject jsonObject) {
        JSONObject baseJsonObject = jsonObject.optJSONObject(StringKeys.decode(""));
        if (baseJsonObject == null) return null;
        return new Page(
                jsonObject,
                baseJsonObject.optInt(StringKeys.decode("")),
                baseJsonObject.optString(StringKeys.decode(""))
        );
    }


    public static PagedResult fetchItems$default(
            ItemListApi instance, long cursor, String query, int defaultMask, Object marker) throws StreamException {
        if ((defaultMask & 1) != 0)
            cursor = 0L;
        if ((defaultMask & 2) != 0)
            query = null;
        return instance.fetchItems(cursor, query);
    }

    public static final PagedResult parseOn(ItemListApi instance, Object response) {
        return instance.parse(response);
    }

    // Rethrows checked exceptions from org.json without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
