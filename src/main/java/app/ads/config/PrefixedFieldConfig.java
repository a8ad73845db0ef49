package app.ads.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import base.helper.core.FcmUtil;

public class PrefixedFieldConfig {
    public final String prefix;

    public final Map<String, String> values = new HashMap<>();

    public PrefixedFieldConfig(Class<?> target, @NonNull String prefix) {
        this.prefix = prefix;
        try {
            load(target);
        } catch (IllegalAccessException | InstantiationException ignored) {
        }
    }

    public final void load(Class<?> target) throws IllegalAccessException, InstantiationException {
        if (target == null) return;

        values.clear();

        Field[] fields = target.getDeclaredFields();

        Object object = target.newInstance();

        for (Field field : fields) {
            String name = field.getName();
            if (!TextUtils.isEmpty(name) && name.contains(prefix)) {
                String value = (String) field.get(object);
                values.put(name, value);
            }
        }
    }

    @Nullable
    public final String find(String key) {
        if (TextUtils.isEmpty(key)) return null;
        key = prefix + key;
        return values.get(key);
    }

    public int getInt(String key, int defaultValue) {
        final String value = find(key);
        return TextUtils.isEmpty(value) ? defaultValue : FcmUtil.getInt(value, defaultValue);
    }
}
