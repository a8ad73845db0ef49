package app.face.model;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.face.core.feature.net.DecryptException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The face service: a search (the face found in an uploaded image) and the query of a task's
 * result. A failed request ends in a DecryptException with the server's (or the client's) code.
 */
public final class ApiClient {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final ApiClient instance = new ApiClient();

        private Companion() {
        }

        public final ApiClient getInstance() {
            return instance;
        }
    }

    public final Object searchInfo(String query, Continuation<? super FaceInfo> continuation) throws DecryptException {
        return call(StringKeys.decode(""), query, data -> {
            JSONObject json = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
            return new FaceInfo(json.optBoolean(StringKeys.decode("")), json.optString(StringKeys.decode("")),
                    json.optInt(StringKeys.decode("")), json.optInt(StringKeys.decode("")),
                    json.optString(StringKeys.decode("")), Boolean.FALSE, null);
        });
    }

    public final Object queryResult(String taskId, Continuation<? super UserData> continuation) throws DecryptException {
        return call(StringKeys.decode(""), taskId, data -> {
            JSONObject json = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
            return new UserData(json.optString(StringKeys.decode("")), json.optString(StringKeys.decode("")));
        });
    }

    private static <T> T call(String path, String value, kotlin.jvm.functions.Function1<Object, T> mapper) throws DecryptException {
        try {
            return Dispatcher2.request(ManifestAttributes.getBaseUrl() + path, json -> {
                try {
                    json.put(StringKeys.decode(""), value);
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                return Unit.INSTANCE;
            }, mapper);
        } catch (StreamException e) {
            throw new DecryptException(e.getCode(), e.getDetail());
        }
    }

    /** Starts a face search of the user's image from the device; the task's id comes back. */
    public final Object submitSearch(String username, String device, Continuation<? super TaskInfo> continuation) throws DecryptException {
        return call(StringKeys.decode(""), username + "|" + device, data -> {
            JSONObject json = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
            return new TaskInfo(json.optString(StringKeys.decode("")));
        });
    }
}
