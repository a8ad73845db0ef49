package app.ads.core.util.callbacks.feature.core.handler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import snow.SnapshotLayout;

import app.ads.util.StringKeys;
import app.ads.callbacks.ViewIds;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.StringIds;
import app.ads.callbacks.ImageHelper;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.ImageHelper2;
import app.ads.callbacks.SettingsHolder;
import app.ads.callbacks.BannerHelper;
import app.ads.callbacks.FaceMasker;
import app.ads.callbacks.ImageRegion;
import app.ads.core.util.report.kotlin.error.ErrorReporter;
import app.cache.request.StreamException;

import app.sdk.device.AppFacade;
import sdk.platform.core.network.Callback2;

import common.core.Clock;

public final class StringUtils2 extends AdUtils {

    public Bitmap faceBitmap;

    @Override
    public int getSortOrder() {
        return 0;
    }

    @Override
    public int getRequestType() {
        return MagicConfig.instance.resolveCode(StringKeys.get(""));
    }

    @Override
    public String getTitle(ImageRegion data) {
        return "";
    }

    @Override
    public void release() {
        super.release();
        Bitmap bmp = this.faceBitmap;
        if (bmp != null) {
            bmp.recycle();
        }
        this.faceBitmap = null;
    }

    @Override
    public void load() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        setStatus(0);
        StringDecoder2 decoder = getDecoder();
        CharSequence hint = decoder != null ? decoder.getHint() : null;
        if (hint != null && hint.length() != 0) {
            StringDecoder2 pathDecoder = getDecoder();
            CharSequence path = pathDecoder != null ? pathDecoder.getPath() : null;
            if (path != null && path.length() != 0) {
                ActionCallback cb = getCallback();
                if (cb != null) {
                    cb.onStart();
                }
                bolts.Task.callInBackground(() -> detectFace(context, StringUtils2.this))
                    .continueWith(task -> onResultTask(StringUtils2.this, task), bolts.Task.UI_THREAD_EXECUTOR);
                return;
            }
        }
        // nothing to load: image hint or path is missing
        setStatus(-1003);
        showEmpty();
    }

    @SuppressLint("InflateParams")
    public final void showResult(ImageRegion info) {
            if (isCancelled()) return;
            Context context = this.getContext();

            if (context == null) return;
            View layout = LayoutInflater.from(context).inflate(LayoutIds.layout_face_value, null, false);
            SnapshotLayout snapshot = (SnapshotLayout) layout.findViewById(ViewIds.cl_result_container);
            ImageView ivSrc = (ImageView) layout.findViewById(ViewIds.iv_face_value_src);
            TextView tvValue = (TextView) layout.findViewById(ViewIds.tv_face_value);
            TextView tvDesc = (TextView) layout.findViewById(ViewIds.tv_face_value_desc);
            TextView tvRate = (TextView) layout.findViewById(ViewIds.tv_face_value_result_rate);
            TextView tvScore = (TextView) layout.findViewById(ViewIds.tv_face_value_result_score);
            TextView tvWatermark = (TextView) layout.findViewById(ViewIds.iv_water_mark);

            if (faceBitmap != null && ivSrc != null) {
                ivSrc.setImageBitmap(faceBitmap);
            }
            if (tvValue != null) {
                tvValue.setText(String.valueOf(info.getDepth()));
            }
            if (tvDesc != null) {
                BannerHelper banner = SettingsHolder.instance.getBanner();
                String desc = banner != null ? banner.describe(info.isBlank()) : null;
                tvDesc.setText(desc != null ? desc : "");
            }
            if (tvRate != null) {
                tvRate.setText(info.getRate());
            }
            String points = context.getString(StringIds.points);
            if (tvScore != null) {
                tvScore.setText(info.getDepth() + points);
            }

            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            layout.measure(widthSpec, heightSpec);
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
            // snapshot with watermark first, then without it
            Bitmap cardBitmap = snapshot.getBitmap();
            tvWatermark.setVisibility(View.INVISIBLE);
            Bitmap outputBitmap = snapshot.getBitmap();
            if (isCancelled()) return;

            bolts.Task.callInBackground(() -> applyMask(outputBitmap, StringUtils2.this, context, cardBitmap))
                .continueWith(task -> onDetectTask(StringUtils2.this, task), bolts.Task.UI_THREAD_EXECUTOR);
    }

    public static final ImageRegion detectFace(Context context, StringUtils2 utils) {
        try {
            Bitmap bitmap;
            try {
                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
                StringDecoder2 decoder = utils.getDecoder();
                bitmap = (Bitmap) builder.load(decoder != null ? decoder.getHint() : null)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            } catch (Exception e) {
                utils.setStatus(-1004);
                bitmap = null;
            }
            if (bitmap == null) {
                return null;
            }
            utils.faceBitmap = bitmap;
            BannerHelper banner = SettingsHolder.instance.getBanner();
            String savedPath = banner != null ? banner.saveBitmap(context, bitmap, false) : null;
            if (savedPath == null) {
                savedPath = "";
            }
            utils.setCachePath(savedPath);
            if (!(utils.getImagePath().length() == 0) ? false : true) {
                utils.setStatus(-1005);
                return null;
            }
            BannerHelper banner2 = SettingsHolder.instance.getBanner();
            if (!(banner2 != null && banner2.isValid(bitmap) == true)) {
                utils.setStatus(-1002);
                return null;
            }
            if (!Callback2.isNetworkAvailable(AppFacade.getContext())) {
                utils.setStatus(-1001);
            } else {
                List<ImageRegion> faces = ImageHelper.detectFaces(
                    ImageHelper.instance,
                    utils.getImagePath(),
                    null,
                    true,
                    utils.getRequestType(),
                    2,
                    null
                ).execute();
                if (faces.isEmpty()) {
                    utils.setStatus(-1006);
                    return null;
                } else {
                    Bitmap applied = FaceMasker.mask(
                        utils.faceBitmap,
                        (ImageRegion) CollectionsKt.getOrNull(faces, 0)
                    );
                    if (applied != null) {
                        utils.faceBitmap = applied;
                    }
                    return (ImageRegion) CollectionsKt.getOrNull(faces, 0);
                }
            }
        } catch (Exception e2) {
            if (e2 instanceof StreamException) {
                StreamException streamError = (StreamException) e2;
                ErrorReporter.instance.report(streamError, Clock.now());
                utils.setStatus(streamError.getCode());
                String message = streamError.getErrorMessage();
                utils.setErrorMessage(message != null ? message : "");
                return null;
            }
            utils.setStatus(-1000);
        }
        return null;
    }

    public static final Unit onResultTask(StringUtils2 utils, bolts.Task task) {
        if (utils.isCancelled()) {
            return Unit.INSTANCE;
        }
        ImageRegion result = (ImageRegion) task.getResult();
        if (result != null) {
            utils.showResult(result);
            return Unit.INSTANCE;
        }
        utils.showEmpty();
        return Unit.INSTANCE;
    }

    public static final Unit onDetectTask(StringUtils2 utils, bolts.Task task) {
        if (utils.isCancelled()) {
            return Unit.INSTANCE;
        }
        Collection<ImageRegion> faces = (Collection<ImageRegion>) task.getResult();
        boolean empty = true ^ (faces != null && !faces.isEmpty());
        if (!empty) {
            utils.showResults((List) task.getResult());
            return Unit.INSTANCE;
        } else {
            utils.showEmpty();
            return Unit.INSTANCE;
        }
    }

    public static final List<ImageRegion> applyMask(
        Bitmap outputBitmap,
        StringUtils2 utils,
        Context context,
        Bitmap inputBitmap
    ) {
        if (outputBitmap == null) {
            // the result card could not be captured
            utils.setStatus(-1007);
            return CollectionsKt.emptyList();
        } else {
            try {
                return ImageHelper2.instance.apply(context, outputBitmap, inputBitmap);
            } catch (Exception e) {
                utils.setStatus(-1000);
                return CollectionsKt.emptyList();
            }
        }
    }

}
