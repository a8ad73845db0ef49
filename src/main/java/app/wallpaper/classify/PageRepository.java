package app.wallpaper.classify;

import java.util.List;

import app.cache.request.StreamException;
import app.model.entity.TagInfo;
import app.model.geo.Quadruple;
import app.wallpaper.feature.data.classify.ClassifyPageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The wallpaper data of the pages: the tag lists and the pages of a category, loaded (from the disk
 * cache while fresh, else from the server) by the wallpaper loader.
 */
public final class PageRepository {
    public final ClassifyPageSource source = new ClassifyPageSource();

    public interface Callback<T> {
        void onSuccess(T data);

        void onFail(int code, String message);
    }

    /** Loads the tag list of the given list kind (0 or 1). */
    public final void load(int kind, final Callback<List<TagInfo>> callback) {
        try {
            source.loadPage(kind, new ClassifyPageSource.Companion<List<TagInfo>>() {
                @Override
                public void onSuccess(List<TagInfo> data) {
                    callback.onSuccess(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    callback.onFail(code, msg);
                }
            });
        } catch (StreamException e) {
            callback.onFail(e.getCode(), e.getDetail());
        }
    }

    public final void setOnSuccess(Function1<? super PageResult, Unit> onSuccess) {
        source.setSuccessCallback(onSuccess);
    }

    public final void setOnError(Function2<? super Integer, ? super String, Unit> onError) {
        source.setFailCallback(onError);
    }

    /** Requests a page of the source type; a request that cannot start reaches the error callback. */
    public final void requestPage(int sourceType, Quadruple paging, boolean refresh) {
        try {
            source.requestPage(sourceType, paging, refresh);
        } catch (StreamException e) {
            Function2<Integer, String, Unit> onError = source.getFailCallback();
            if (onError != null) {
                onError.invoke(e.getCode(), e.getDetail());
            }
        }
    }
}
