package app.ads.callbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.request.PagedResult;
import app.cache.request.StreamException;

/**
 * The requests of the face-effect screens to the effect service (search, albums, tags, uploads,
 * downloads, face detection). Each request goes to the installed Backend (the service client or a
 * stand-in on this machine); with none installed a request finds nothing: empty lists and results.
 * The $default forms are the generated default-argument calls; the mask marks the left-out ones.
 */
public final class ImageHelper {
    public static final ImageHelper INSTANCE = new ImageHelper();
    /** The image engine of the effects (device work). */
    public static final BannerHelper instance = BannerHelper.DEFAULT;
    public static final ImageHelper TAG = INSTANCE;
    public static final String KEY = "effect";
    public static final String BASE_URL = "";

    /** Answers the requests by name with their arguments. */
    public interface Backend {
        Object call(String request, Object... args);
    }

    public static volatile Backend backend;

    /** A list answer of the service. */
    public static final class Result<T> {
        public final List<T> items;

        public Result(List<T> items) {
            this.items = items != null ? items : new ArrayList<>();
        }

        public List<T> getResult() {
            return items;
        }

        public List<T> getItems() {
            return items;
        }
    }

    private ImageHelper() {
    }

    @SuppressWarnings("unchecked")
    static <T> T call(String request, Object... args) {
        Backend b = backend;
        return b != null ? (T) b.call(request, args) : null;
    }

    private static <T> Result<T> result(String request, Object... args) {
        return resultOf(call(request, args));
    }

    /** A backend answer as a Result: a Result as it is, a list wrapped, anything else an empty Result. */
    public static <T> Result<T> resultOf(Object answer) {
        if (answer instanceof Result) {
            @SuppressWarnings("unchecked") Result<T> r = (Result<T>) answer;
            return r;
        }
        @SuppressWarnings("unchecked") List<T> list = answer instanceof List ? (List<T>) answer : null;
        return new Result<>(list);
    }

    private static <T> List<T> list(String request, Object... args) {
        Object answer = call(request, args);
        @SuppressWarnings("unchecked") List<T> list = answer instanceof List ? (List<T>) answer : Collections.emptyList();
        return list;
    }

    public Result<ImageRegion> query(String path, Object extra, boolean compress, String key) {
        return result("query", path, extra, compress, key);
    }

    public Result<CacheKey> fetchCodes(String path, int limit) {
        return result("fetchCodes", path, limit);
    }

    public static Result<Object> search$default(ImageHelper helper, String path, Object extra, boolean compress, int limit, int mask, Object marker) {
        return result("search", path, extra, compress, limit);
    }

    @SuppressWarnings("unchecked")
    public PagedResult<CacheKey> fetchList(String url, int version) throws StreamException {
        Object answer = call("fetchList", url, version);
        return answer instanceof PagedResult ? (PagedResult<CacheKey>) answer : new PagedResult<>();
    }

    public String downloadFile(int version, String url, Object extra, boolean overwrite) throws StreamException {
        return call("downloadFile", version, url, extra, overwrite);
    }

    public static List<ImageRegion> detectFaces(BannerHelper engine, String path, Object extra, boolean compress, int type, int mask, Object marker) {
        return list("detectFaces", path, extra, compress, type);
    }

    public static <T> T getMask() {
        return call("getMask");
    }

    public static String format(ImageHelper helper, String name, String title, Object extra, int columns, boolean flag, int mask, Object marker) {
        return call("format", name, title, extra, columns, flag);
    }

    public static String formatWith(ImageHelper helper, Object index, String title, Object extra, int code, boolean flag, int mask, Object marker) {
        return call("formatWith", index, title, extra, code, flag);
    }

    public static String tagEndpoint$default(ImageHelper helper, String label, String caption, Object extra, int code, boolean flag, int mask, Object marker) {
        return call("tagEndpoint", label, caption, extra, code, flag);
    }

    public <T> Result<T> tagEndpoint(String query) throws StreamException {
        return result("tagEndpoint", query);
    }

    public static String buildUrl$default(ImageHelper helper, String type, String path, Object extra, String value, boolean flag, int mask, Object marker) {
        return call("buildUrl", type, path, extra, value, flag);
    }

    public static String load(String template, String gender, String caption, Object extra, String code, boolean guest, int mask, Object marker) {
        return call("load", template, gender, caption, extra, code, guest);
    }

    public static <T> List<T> fetchAlbum(ImageHelper helper, List<?> ids, String name, String extra, int code, boolean flag, int mask, Object marker) {
        return list("fetchAlbum", ids, name, extra, code, flag);
    }

    public <T> Result<T> fetchAlbum(Object id, String tag, String size, int count, Object json, Object mode) throws StreamException {
        return result("fetchAlbum", id, tag, size, count, json, mode);
    }

    public String fetchFilteredAlbum(String name, String hint, String title, int code, String subLabel, String score, Object extra, Object mode) {
        return call("fetchFilteredAlbum", name, hint, title, code, subLabel, score, extra, mode);
    }

    public <T> Result<T> listEndpoint(String query, Object extra, boolean flag, Object mode) throws StreamException {
        return result("listEndpoint", query, extra, flag, mode);
    }

    public <T> T getCompressedPath(int page, String query, Object extra, boolean flag) throws StreamException {
        return call("getCompressedPath", page, query, extra, flag);
    }

    public <T> T resolve(String key) {
        return call("resolve", key);
    }
}
