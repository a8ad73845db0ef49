package app.shared.core.module.data;

import java.util.List;

import app.ads.callbacks.ImageHelper;
import app.border.select.CacheKey;
import app.cache.request.StreamException;

/**
 * The border page's requests to the effect service: uploads of the photo (they answer a task id),
 * the task's styled pictures, the portrait results. They go to the effect service's installed
 * backend (ImageHelper.backend); with none installed an upload answers no task and a fetch finds nothing.
 */
public final class BorderApi {
    public static final BorderApi INSTANCE = new BorderApi();

    private BorderApi() {
    }

    private static Object call(String request, Object... args) throws StreamException {
        ImageHelper.Backend backend = ImageHelper.backend;
        Object answer = backend != null ? backend.call(request, args) : null;
        if (answer instanceof StreamException) {
            throw (StreamException) answer;
        }
        return answer;
    }

    /** Uploads the photo for the given style types; answers the task id. */
    public String loadMedia(List<Integer> types, String path, Object extra, String key, boolean compress) throws StreamException {
        return (String) call("loadMedia", types, path, extra, key, compress);
    }

    /** Uploads the photo for the album styles; answers the task id. */
    public String loadAlbum(String path, Object extra, String key, boolean alternate, boolean compress) throws StreamException {
        return (String) call("loadAlbum", path, extra, key, alternate, compress);
    }

    /** Uploads the photo for the styled pictures of the given types; answers the task id. */
    public String loadStyled(List<Integer> types, String path, Object extra, String key, boolean compress) throws StreamException {
        return (String) call("loadStyled", types, path, extra, key, compress);
    }

    /** The styled pictures of a task. */
    public ImageHelper.Result<CacheKey> fetchItems(String taskId, String key) throws StreamException {
        return ImageHelper.resultOf(call("fetchItems", taskId, key));
    }

    /** Uploads the photo for its portrait results. */
    public ImageHelper.Result<PortraitResult> resolve(String path, Object extra, boolean compress, String key) throws StreamException {
        return ImageHelper.resultOf(call("resolve", path, extra, compress, key));
    }
}
