package app.cache.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.core.common.feature.StringDecoder;
import app.analytics.events.AnalyticsEvents;
import app.cache.request.StreamException;
import app.alarm.store.ErrorNotice;
import app.ads.callbacks.BannerHelper;
import app.ads.callbacks.CacheKey;
import app.core.common.feature.scan.DialogHelper;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.ImageRegion;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.SettingsHolder;
import app.ads.callbacks.StringIds;
import app.preview.model.PreviewItem;
import app.core.common.util.helper.FilterViewHolder;
import app.core.startup.main.model.ItemDetails;

import app.sdk.device.AppFacade;
import lib.platform.common.helper.ModeChecks;

import lang.CallbackResult;
import runtime.collections.ArrayUtils;
import runtime.collections.ListConverter;
import runtime.collections.ListFactory;

import time.common.Clock;

public abstract class Presenter {

    public boolean finished;
    public Context context;
    public RequestCallback callback;
    public int errorCode;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public HashMap<String, String> resultCache = new HashMap<>();
    public HashMap<String, List<String>> listCache = new HashMap<>();
    public String errorText = "";
    public String outputPath = "";
    public abstract String resolvePath(ImageRegion region) throws StreamException;
    public abstract int getLimit();
    public abstract int getDelaySeconds();
    public String getTransferDesc() {
        String desc = FilterViewHolder.get(StringIds.transfer_desc);
        return desc == null ? "" : desc;
    }
    public StringKeys stringKeys;

    public void detect() {
        Context ctx = getContext();
        if (ctx == null) return;
        setErrorCode(0);
        int errCode;
        if (getStringKeys() == null || getStringKeys().getPrimary() == null || getStringKeys().getPrimary().length() == 0 || getStringKeys().getSecondary() == null || getStringKeys().getSecondary().length() == 0 || getStringKeys().getTertiary() == null || getStringKeys().getTertiary().length() == 0) {
            errCode = -1003;
            setErrorCode(errCode);
            fail();
        } else {
            RequestCallback currentCallback = getCallback();
            if (currentCallback != null) {
                currentCallback.onStart();
            }
            StringKeys keys = getStringKeys();
            String tertiaryKey = keys != null ? keys.getTertiary() : null;
            if (tertiaryKey != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(tertiaryKey);
                StringKeys suffixKeys = getStringKeys();
                sb.append(suffixKeys != null ? suffixKeys.getSuffix() : null);
                String cacheKey = sb.toString();
                if (cacheKey != null) {
                    CharSequence cached = getResultCache().get(cacheKey);
                    if (cached == null || cached.length() == 0) {
                        Task.callInBackground(() -> decodeImage(ctx, this, cacheKey))
                                .continueWith(task -> scheduleResult(this, task), Task.UI_THREAD_EXECUTOR);
                    } else {
                        String cachedPath = getResultCache().get(cacheKey);
                        display(cachedPath == null ? "" : cachedPath);
                    }
                }
            }
        }
    }

    // Passes the recognized text on after the subclass's delay, or fails when nothing was found.
    public static final CallbackResult scheduleResult(Presenter presenter, Task task) {
        if (presenter.finished) return CallbackResult.INSTANCE;
        if (((CharSequence) task.getResult()).length() == 0) {
            presenter.fail();
        } else {
            int delaySeconds = presenter.getDelaySeconds();
            presenter.handler.postDelayed(() -> applyResult(presenter, task), delaySeconds * 1000L);
        }
        return CallbackResult.INSTANCE;
    }

    // Loads the image, recognizes its text and resolves it; returns "" with errorCode set on failure.
    public static final String decodeImage(Context ctx, Presenter presenter, String cacheKey) {
        int errCode;
        try {
            Bitmap bitmap;
            try {
                StringKeys keys = presenter.getStringKeys();
                String primary = keys != null ? keys.getPrimary() : null;
                bitmap = Glide.with(ctx).asBitmap().load(primary).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } catch (Exception ex) {
                errCode = -1004;
                presenter.setErrorCode(errCode);
                bitmap = null;
            }
            if (bitmap == null) {
                return "";
            }
            BannerHelper engine = SettingsHolder.INSTANCE.getOcrEngine();

            String ocrResult = engine != null ? engine.recognize(ctx, bitmap, false) : null;
            if (ocrResult == null) ocrResult = "";
            presenter.setOutputPath(ocrResult);
            if (presenter.getOutputPath().length() == 0) {
                errCode = -1005;
                presenter.setErrorCode(errCode);
                return "";
            }
            BannerHelper validator = SettingsHolder.INSTANCE.getOcrEngine();
            if (validator == null || !validator.isValid(bitmap)) {
                errCode = -1002;
                presenter.setErrorCode(errCode);
                return "";
            }
            boolean allowed = ModeChecks.isAllowed(AppFacade.getContext());
            if (!allowed) {
                errCode = -1001;
                presenter.setErrorCode(errCode);
                return "";
            }
            List items = ImageHelper.search$default(ImageHelper.INSTANCE, presenter.getOutputPath(), null, true, presenter.getLimit(), 2, null).getItems();
            if (items.isEmpty()) {
                errCode = -1006;
                presenter.setErrorCode(errCode);
                return "";
            }
            ImageRegion info;
            if (items.size() > 1) {
                info = presenter.selectRegion(items);
                if (info == null) {
                    info = (ImageRegion) items.get(0);
                }
            } else {
                info = (ImageRegion) items.get(0);
            }
            String outputPath = presenter.resolvePath(info);
            if (outputPath.length() == 0) {
                errCode = -1007;
                presenter.setErrorCode(errCode);
                return "";
            }
            presenter.getResultCache().put(cacheKey, outputPath);
            return outputPath;
        } catch (StreamException streamError) {
            ErrorNotice.INSTANCE.show(streamError, Clock.now());
            presenter.setErrorCode(streamError.getCode());
            String message = streamError.getErrorMessage();
            presenter.errorText = message == null ? "" : message;
            return "";
        } catch (Exception ex) {
            errCode = -1000;
            presenter.setErrorCode(errCode);
            return "";
        }
    }

    public final void display(String value) {
        Context ctx;
        if (finished || (ctx = getContext()) == null) return;
        StringKeys keys = getStringKeys();
        String suffix = keys != null ? keys.getTertiary() : null;
        if (suffix == null) return;
        StringBuilder sb = new StringBuilder();
        sb.append(suffix);
        StringKeys suffixKeys = getStringKeys();
        sb.append(suffixKeys != null ? suffixKeys.getSuffix() : null);
        String cacheKey = sb.toString();
        if (cacheKey == null) return;
        Collection collection = listCache.get(cacheKey);
        if (collection != null && !collection.isEmpty()) {
            deliver(listCache.get(cacheKey));
        } else {
            Task.callInBackground(() -> resolveCodeTask(value, this))
                    .continueWith(task -> showDialogResult(this, ctx, task), Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void deliver(List<String> items) {
        if (finished) return;
        RequestCallback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onResult("");
        }
        showList(items);
    }

    public static final String resolveCodeTask(String s, Presenter presenter) {
        int errCode;
        try {
            List<CacheKey> ids = ImageHelper.INSTANCE.fetchCodes(s, presenter.getLimit()).getItems();
            if (ids.isEmpty()) {
                errCode = -1008;
                presenter.setErrorCode(errCode);
                return "";
            }
            CacheKey first = ArrayUtils.getOrNull(ids, 0);
            String key = first != null ? first.getValue() : null;
            if (key == null || key.length() == 0) {
                errCode = -1008;
                presenter.setErrorCode(errCode);
                return "";
            }
            return key;
        } catch (StreamException streamError) {
            ErrorNotice.INSTANCE.report(streamError, Clock.now());
            presenter.setErrorCode(streamError.getCode());
            String message = streamError.getErrorMessage();
            presenter.errorText = message == null ? "" : message;
            return "";
        } catch (Exception ex) {
            errCode = -1000;
            presenter.setErrorCode(errCode);
            return "";
        }
    }

    public static final void applyResult(Presenter presenter, Task task) {
        presenter.display((String) task.getResult());
    }

    public static final CallbackResult showDialogResult(Presenter presenter, Context ctx, Task task) {
        if (presenter.finished) return CallbackResult.INSTANCE;
        CharSequence resolved = (CharSequence) task.getResult();
        if (resolved == null || resolved.length() == 0) {
            presenter.fail();
        } else {
            DialogHelper.show$default(DialogHelper.INSTANCE, ctx, (String) task.getResult(), false, items -> {
                presenter.deliver((List<String>) items);
                return CallbackResult.INSTANCE;
            }, 4, null);
        }
        return CallbackResult.INSTANCE;
    }

    public void showList(List<String> items) {
        String cacheKey;
        Context ctx = getContext();
        if (ctx == null) return;
        StringKeys keys = getStringKeys();
        String tertiaryKey = keys != null ? keys.getTertiary() : null;
        if (tertiaryKey != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(tertiaryKey);
            StringKeys suffixKeys = getStringKeys();
            sb.append(suffixKeys != null ? suffixKeys.getSuffix() : null);
            cacheKey = sb.toString();
            if (cacheKey == null) cacheKey = "";
        } else {
            cacheKey = "";
        }
        ItemDetails request = new ItemDetails();
        MagicConfig config = MagicConfig.INSTANCE;
        StringKeys languageKeys = getStringKeys();
        String primaryKey = languageKeys != null ? languageKeys.getSecondary() : null;
        request.language = config.resolve(primaryKey);
        StringBuilder sb2 = new StringBuilder();
        StringKeys prefixKeys = getStringKeys();
        String secondaryKey = prefixKeys != null ? prefixKeys.getSecondary() : null;
        String s = secondaryKey != null ? secondaryKey + "_" : null;
        request.key = sb2.append(s).append(StringDecoder.decode("")).toString();
        request.cached = getResultCache().get(cacheKey);
        request.fromCache = false;
        StringKeys secondaryKeys = getStringKeys();
        request.secondary = secondaryKeys != null ? secondaryKeys.getSecondary() : null;
        request.type = 1;
        BannerHelper engine = SettingsHolder.INSTANCE.getOcrEngine();
        if (engine != null) {
            String str = items != null ? ArrayUtils.getOrNull(items, 1) : null;
            String str2 = items != null ? ArrayUtils.getOrNull(items, 0) : null;
            StringKeys fetchKeys = getStringKeys();
            engine.fetch(ctx, str, str2, request, fetchKeys != null ? fetchKeys.getSecondary() : null);
        }
    }

    public final int regionSpan(ImageRegion region) {
        return Math.abs(region.getBounds().getStart() - region.getBounds().getEnd());
    }

    public static final int compareRegions(Presenter presenter, ImageRegion first, ImageRegion second) {
        return presenter.regionSpan(first) - presenter.regionSpan(second);
    }

    public final ImageRegion selectRegion(List<ImageRegion> regions) {
        List sorted;
        List sortedList;
        if (regions != null && (sorted = ArrayUtils.sortedWith(regions,
                (first, second) -> compareRegions(this, (ImageRegion) first, (ImageRegion) second))) != null) {
            sortedList = ListConverter.toList(sorted);
        } else {
            sortedList = null;
        }
        return (ImageRegion) ArrayUtils.getOrNull(sortedList == null ? ListFactory.emptyList() : sortedList, 0);
    }



    public void sendEndEvent() {
        finished = true;
        StringKeys keys = getStringKeys();
        int i = 129786;
        AnalyticsEvents.sendEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, keys != null ? keys.getTertiary() : null, null, MagicConfig.INSTANCE.resolve(getStringKeys() != null ? getStringKeys().getSecondary() : null), null, null, null, null, null, null, i, null);
    }

    public void sendStartEvent() {
        finished = false;
        StringKeys keys = getStringKeys();
        int i = 129786;
        AnalyticsEvents.sendEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, keys != null ? keys.getTertiary() : null, null, MagicConfig.INSTANCE.resolve(getStringKeys() != null ? getStringKeys().getSecondary() : null), null, null, null, null, null, null, i, null);
    }

    public void sendShareEvent() {
        StringKeys keys = getStringKeys();
        int i = 129786;
        AnalyticsEvents.sendEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, keys != null ? keys.getTertiary() : null, null, MagicConfig.INSTANCE.resolve(getStringKeys() != null ? getStringKeys().getSecondary() : null), null, null, null, null, null, null, i, null);
    }

    public void sendPreviewEvent(PreviewItem type) {
        int i = 129786;
        AnalyticsEvents.sendEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, type != null ? type.getTitle() : null, null, MagicConfig.INSTANCE.resolve(getStringKeys() != null ? getStringKeys().getSecondary() : null), null, null, null, null, null, null, i, null);
    }

    public void sendErrorEvent() {
        StringKeys keys = getStringKeys();
        int i = 129786;
        AnalyticsEvents.sendEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, keys != null ? keys.getTertiary() : null, null, MagicConfig.INSTANCE.resolve(getStringKeys() != null ? getStringKeys().getSecondary() : null), null, null, null, null, null, null, i, null);
    }

    public final void fail() {
        if (finished) return;
        String message = getFailureMessage();
        String userText = outputPath;
        if (userText.length() == 0) {
            StringKeys keys = getStringKeys();
            userText = keys != null ? keys.getPrimary() : null;
        }
        RequestCallback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onFailure(userText, errorCode, message);
        }
        ArrayList<String> failureItems = new ArrayList<>();
        failureItems.add(userText == null ? "" : userText);
        failureItems.add(userText == null ? "" : userText);
        showList(failureItems);
    }

    public final Context getContext() {
        return context;
    }

    public final HashMap<String, String> getResultCache() {
        return resultCache;
    }

    public final RequestCallback getCallback() {
        return callback;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final String getOutputPath() {
        return outputPath;
    }

    public final void setOutputPath(String str) {
        this.outputPath = str;
    }

    public final void setErrorCode(int i) {
        this.errorCode = i;
    }

    public final void setErrorText(String text) {
        this.errorText = text;
    }

    public final String getFailureMessage() {
        String string;
        if (errorCode > 1 && errorText.length() > 0) {
            string = errorText;
        } else {
            if (errorCode < 0) {
                Context ctx = context;
                string = ctx != null ? ctx.getString(StringIds.detect_failed) : null;
            } else {
                string = null;
            }
        }
        return string;
    }

    public final StringKeys getStringKeys() {
        return stringKeys;
    }

    public final void setStringKeys(StringKeys stringKeys) {
        this.stringKeys = stringKeys;
    }

    public final void attach(Context ctx) {
        context = ctx;
    }

    public final void addToStore(RequestCallback cb) {
        callback = cb;
    }

    public void detach() {
        finished = true;
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }
}
