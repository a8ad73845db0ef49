// Stand-in for the KS ad SDK's JsonParser (not in the tree): reads a model's fields from JSON and
// writes them back. The parsers in com/kwad/sdk/core/json/parser name the two methods in several
// ways (parseJson/fromJson/parseFromJson/readJson, toJson/writeJson/buildJson); each name hands
// over to the next until the one a parser implements (a parser that implements none reads and
// writes nothing).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser {
    default void parseJson(JsonModel model, JSONObject json) {
        if (model instanceof JsonSerializable) {
            parseJson((JsonSerializable) model, json);
        } else {
            fromJson(model, json);
        }
    }

    default void parseJson(JsonSerializable model, JSONObject json) {
        fromJson(model, json);
    }

    default void fromJson(JsonModel model, JSONObject json) {
        parseFromJson(model, json);
    }

    default void parseFromJson(JsonModel model, JSONObject json) {
        readJson(model, json);
    }

    default void readJson(JsonModel model, JSONObject json) {
    }

    default JSONObject toJson(JsonModel model, JSONObject json) {
        if (model instanceof JsonSerializable) {
            return writeJson((JsonSerializable) model, json);
        }
        return writeJson(model, json);
    }

    default JSONObject writeJson(JsonSerializable model, JSONObject json) {
        return writeJson((JsonModel) model, json);
    }

    default JSONObject writeJson(JsonModel model, JSONObject json) {
        return buildJson(model, json);
    }

    default JSONObject buildJson(JsonModel model, JSONObject json) {
        return json;
    }
}
