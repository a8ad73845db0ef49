package app.reader.core.module.data.book.task;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.client.sdk.network.api.core.model.RequestError;
import app.network.parse.ResponseParser;
import app.upload.task.TaskRequest;

import kotlin.Unit;

/** The book tasks' one exchange: the request's fields posted to the app's API, the answer's data read by the task's parser. */
final class BookRequest {
    private BookRequest() {
    }

    /** The parsed items (fields: key, value, ...), or null after a failure was handed to the task's callback. */
    static List<?> post(TaskRequest<?, ?> task, String path, Object[] fields, boolean save) {
        ResponseParser parser = task.getParser();
        try {
            return Dispatcher2.request(ManifestAttributes.getBaseUrl() + path, body -> {
                try {
                    // key, value, key, value...; a null value is left out
                    for (int i = 0; i + 1 < fields.length; i += 2) {
                        if (fields[i + 1] != null) {
                            body.put((String) fields[i], fields[i + 1]);
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                return Unit.INSTANCE;
            }, data -> {
                try {
                    List<?> items = parser == null ? null
                            : parser.parse(data instanceof JSONObject ? (JSONObject) data : new JSONObject(), save);
                    return items == null ? new ArrayList<>() : items;
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (StreamException e) {
            fail(task, e.getCode());
        } catch (RuntimeException e) {
            fail(task, -995);
        }
        return null;
    }

    static void fail(TaskRequest<?, ?> task, int code) {
        if (task.getCallback() != null) {
            task.getCallback().onParse(new RequestError(code));
        }
    }
}
