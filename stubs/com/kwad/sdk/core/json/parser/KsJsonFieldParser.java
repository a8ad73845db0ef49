// Stand-in for the JSON parsers the KS ad SDK generates for its @KsJson models (the generated
// ones are not in the tree): reads and writes a model's public fields under their names.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

public class KsJsonFieldParser implements JsonParser {

    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                    || !json.has(field.getName())) {
                continue;
            }
            String key = field.getName();
            Class<?> type = field.getType();
            try {
                if (type == int.class) {
                    field.setInt(model, json.optInt(key));
                } else if (type == long.class) {
                    field.setLong(model, json.optLong(key));
                } else if (type == boolean.class) {
                    field.setBoolean(model, json.optBoolean(key));
                } else if (type == double.class) {
                    field.setDouble(model, json.optDouble(key));
                } else if (type == float.class) {
                    field.setFloat(model, (float) json.optDouble(key));
                } else if (type == String.class) {
                    field.set(model, json.optString(key));
                } else if (JsonModel.class.isAssignableFrom(type)) {
                    JsonModel value = (JsonModel) type.getDeclaredConstructor().newInstance();
                    value.parseJson(json.optJSONObject(key));
                    field.set(model, value);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                JsonUtils.putValue(json, field.getName(), field.get(model));
            } catch (IllegalAccessException ignored) {
            }
        }
        return json;
    }
}
