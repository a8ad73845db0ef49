package app.main.core.common.sync.response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FetchInit extends Lambda implements Function1 {

    public final long cursorValue;
    public final String query;


    @Override
    public Object invoke(Object object) {
        fill((JSONObject) object);
        return Unit.INSTANCE;
    }



    public final void fill(JSONObject jsonObject) {
        try {
            jsonObject.put(StringKeys.decode(""), cursorValue != 0L ? 0 : 1);
            jsonObject.put(StringKeys.decode(""), cursorValue);
            jsonObject.put(StringKeys.decode(""), FeatureFlags.getDefaultPageSize());
            jsonObject.put(StringKeys.decode(""), cursorValue != 0L
                    ? ItemListApi.getCursor() : 0L);
            String arrayText = query;
            if (arrayText == null) {
                arrayText = StringKeys.decode("");
            }
            jsonObject.put(StringKeys.decode(""), new JSONArray(arrayText));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }



    public FetchInit(long cursorValue, String query) {
        super(1);
        this.cursorValue = cursorValue;
        this.query = query;
    }

    // Rethrows checked exceptions from org.json without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
