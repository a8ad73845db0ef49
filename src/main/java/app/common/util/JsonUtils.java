package app.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class JsonUtils {

    public static final Lazy<Gson> gson = LazyKt.lazy(new Function0<Gson>() {
        @Override
        public final Gson invoke() {
            return new GsonBuilder().create();
        }
    });

    public static final Lazy<Gson> gsonSerializeNulls = LazyKt.lazy(new Function0<Gson>() {
        @Override
        public final Gson invoke() {
            return new GsonBuilder().serializeNulls().create();
        }
    });

    public static final Lazy<Gson> gsonPretty = LazyKt.lazy(new Function0<Gson>() {
        @Override
        public final Gson invoke() {
            return new GsonBuilder().setPrettyPrinting().create();
        }
    });

    public static final String toJson(Object obj, boolean omitNulls) {
        String json = gsonFor(omitNulls).toJson(obj);
        return json;
    }

    public static final String toJson(Object obj) {
        return toJson(obj, true);
    }

    public static String toJson$default(Object obj, boolean z, int i, Object obj2) {
        if ((i & 1) != 0) {
            z = true;
        }
        return toJson(obj, z);
    }

    public static final Gson gson() {
        return (Gson) gson.getValue();
    }

    public static final Gson gsonSerializeNulls() {
        return (Gson) gsonSerializeNulls.getValue();
    }

    public static final String toPrettyJson(Object obj) {
        String json = gsonPretty().toJson(obj);
        return json;
    }

    public static final Gson gsonPretty() {
        return (Gson) gsonPretty.getValue();
    }

    // true selects the default Gson, which leaves null fields out
    public static final Gson gsonFor(boolean omitNulls) {
        Gson gson;
        if (omitNulls) {
            gson = gson();
        } else {
            gson = gsonSerializeNulls();
        }
        return gson;
    }

    public static Object getGson(boolean omitNulls) {
        return gsonFor(omitNulls);
    }
}
