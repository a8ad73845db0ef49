package app.ads.ui.core.image;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.ads.util.StringKeys;
import app.ads.callbacks.BlurFragment;
import app.ads.callbacks.BlurImageLoader;
import app.ads.callbacks.DialogParamsBuilder;
import app.ads.callbacks.LoaderFactory;
import app.ads.callbacks.ShareDialogController;
import app.photo.edit.crop.CropFragment;
import config.flags.FeatureFlags;
import app.border.ui.select.ResultDialogFragment;
import app.border.select.ResultPreviewFragment;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFragmentBuilder {
    public String title = "";
    public String message = "";
    public String subtitle = "";
    public String url = "";
    public String type = "";
    public boolean dismissOnTouch;
    public boolean useDialog;
    public boolean isVideo;
    public boolean showCancel;
    @Nullable
    public Function1<? super Boolean, Unit> resultCallback;
    public boolean isLandscape;
    public boolean fullScreen;
    public int iconRes;
    public int sizeLimit;
    public boolean cancelable;
    public String tag = "";
    public int mode = 1;
    public String label = "";
    public String buttonText = "";
    public String footer = StringKeys.get("");

    ///////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    public final Fragment buildFragment() {
        if (!useDialog) {
            return createCropFragment();
        }
        url = resolveType();
        if (Intrinsics.areEqual(url, StringKeys.get(""))) {
            return createResultDialogFragment();
        }
        if (isMediaUrl(url)) {
            return createPreviewFragment();
        }
        return createBlurFragment();
    }

    @Nullable
    public static final Function1 getResultCallback(ResultFragmentBuilder builder) {
        return builder.resultCallback;
    }

    @NonNull
    public final BlurFragment createBlurFragment() {
        DialogParamsBuilder paramsBuilder = new DialogParamsBuilder();
        paramsBuilder.setTag(url);
        paramsBuilder.setCallback(new BlurImageLoader());
        paramsBuilder.setVisibilityListener(new ShareDialogController() {
            @Override
            public void setVisible(boolean visible) {
                super.setVisible(visible);
                Function1 callback = ResultFragmentBuilder.getResultCallback(ResultFragmentBuilder.this);
                if (callback != null) {
                    callback.invoke(visible);
                }
            }
        });
        paramsBuilder.setImageUrl(LoaderFactory.create(url));
        paramsBuilder.setLabel(label);
        paramsBuilder.setVideo(isVideo);
        paramsBuilder.setSubtitle(subtitle);
        paramsBuilder.setShowCancel(showCancel);
        paramsBuilder.setFlag(Intrinsics.areEqual(StringKeys.get(""), message), title);
        paramsBuilder.setDismissOnTouch(dismissOnTouch);
        paramsBuilder.setCancelable(cancelable);
        paramsBuilder.setTagName(tag);
        paramsBuilder.setMode(mode);
        paramsBuilder.setButtonText(buttonText);
        paramsBuilder.setFooter(footer);
        return paramsBuilder.build();
    }

    public final boolean isMediaUrl(String url) {
        if (FeatureFlags.isEnabled()) {
            return Intrinsics.areEqual(url, StringKeys.get("")) || Intrinsics.areEqual(url, StringKeys.get(""));
        } else {
            return Intrinsics.areEqual(url, StringKeys.get(""))
                    || Intrinsics.areEqual(url, StringKeys.get(""))
                    || Intrinsics.areEqual(url, StringKeys.get(""))
                    || Intrinsics.areEqual(url, StringKeys.get(""))
                    || Intrinsics.areEqual(url, StringKeys.get(""))
                    || Intrinsics.areEqual(url, StringKeys.get(""))
                    || Intrinsics.areEqual(url, StringKeys.get(""));
        }
    }

    @NonNull
    public final ResultPreviewFragment createPreviewFragment() {
        ResultPreviewFragment resultDialogFragment = new ResultPreviewFragment();
        Bundle arguments = BundleKt.bundleOf(
                TuplesKt.to(StringKeys.get(""), title),
                TuplesKt.to(StringKeys.get(""), subtitle),
                TuplesKt.to(StringKeys.get(""), label),
                TuplesKt.to(StringKeys.get(""), url),
                TuplesKt.to(StringKeys.get(""), isVideo),
                TuplesKt.to(StringKeys.get(""), showCancel),
                TuplesKt.to(StringKeys.get(""), tag),
                TuplesKt.to(StringKeys.get(""), dismissOnTouch),
                TuplesKt.to(StringKeys.get(""), cancelable),
                TuplesKt.to(StringKeys.get(""), mode),
                TuplesKt.to(StringKeys.get(""), Intrinsics.areEqual(StringKeys.get(""), message))
        );
        resultDialogFragment.setArguments(arguments);
        return resultDialogFragment;
    }


    @NonNull
    public final ResultDialogFragment createResultDialogFragment() {
        ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
        Bundle arguments = BundleKt.bundleOf(
                TuplesKt.to(StringKeys.get(""), title),
                TuplesKt.to(StringKeys.get(""), subtitle),
                TuplesKt.to(StringKeys.get(""), label),
                TuplesKt.to(StringKeys.get(""), url),
                TuplesKt.to(StringKeys.get(""), isVideo),
                TuplesKt.to(StringKeys.get(""), showCancel),
                TuplesKt.to(StringKeys.get(""), Intrinsics.areEqual(StringKeys.get(""), message))
        );
        resultDialogFragment.setArguments(arguments);
        return resultDialogFragment;
    }

    // Picks the key to show from the url, the type and the mode.
    public final String resolveType() {
        if (Intrinsics.areEqual(url, StringKeys.get("")) && Intrinsics.areEqual(StringKeys.get(""), type)) {
            return StringKeys.get("");
        }
        if (Intrinsics.areEqual(url, StringKeys.get("")) && Intrinsics.areEqual(StringKeys.get(""), type)) {
            return StringKeys.get("");
        }
        if (Intrinsics.areEqual(url, StringKeys.get("")) && Intrinsics.areEqual(StringKeys.get(""), type)) {
            return StringKeys.get("");
        }
        if (Intrinsics.areEqual(url, StringKeys.get("")) && Intrinsics.areEqual(StringKeys.get(""), type)) {
            return StringKeys.get("");
        }
        if (Intrinsics.areEqual(url, StringKeys.get("")) && (mode == 2)) {
            url = StringKeys.get("");
        }
        return url;
    }

    @NonNull
    public final CropFragment createCropFragment() {
        CropFragment cropFragment = new CropFragment();
        Bundle arguments = BundleKt.bundleOf(
                TuplesKt.to(StringKeys.get(""), title),
                TuplesKt.to(StringKeys.get(""), message),
                TuplesKt.to(StringKeys.get(""), subtitle),
                TuplesKt.to(StringKeys.get(""), label),
                TuplesKt.to(StringKeys.get(""), sizeLimit),
                TuplesKt.to(StringKeys.get(""), fullScreen),
                TuplesKt.to(StringKeys.get(""), iconRes),
                TuplesKt.to(StringKeys.get(""), isLandscape)
        );
        cropFragment.setArguments(arguments);
        return cropFragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setter
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    public final ResultFragmentBuilder setTitle(@Nullable String title) {
        this.title = title != null ? title : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setMessage(@Nullable String message) {
        this.message = message != null ? message : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setTag(@Nullable String tag) {
        this.tag = tag != null ? tag : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setType(@Nullable String type) {
        this.type = type != null ? type : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle != null ? subtitle : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setUrl(@Nullable String url) {
        this.url = url != null ? url : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setFooter(@Nullable String footer) {
        this.footer = footer != null ? footer : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText != null ? buttonText : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setLabel(@Nullable String label) {
        this.label = label != null ? label : "";
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setVideo(@Nullable Boolean isVideo) {
        this.isVideo = isVideo != null ? isVideo : false;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setShowCancel(@Nullable Boolean showCancel) {
        this.showCancel = showCancel != null ? showCancel : false;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setCancelable(@Nullable Boolean cancelable) {
        this.cancelable = cancelable != null ? cancelable : false;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setDismissOnTouch(@Nullable Boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch != null ? dismissOnTouch : false;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setUseDialog(@Nullable Boolean useDialog) {
        this.useDialog = useDialog != null ? useDialog : false;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setResultCallback(@Nullable Function1<? super Boolean, Unit> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setFullScreen(@Nullable Boolean fullScreen) {
        this.fullScreen = fullScreen != null ? fullScreen : false;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setSizeLimit(@Nullable Integer sizeLimit) {
        this.sizeLimit = sizeLimit != null ? sizeLimit : 0;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes != null ? iconRes : 0;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setMode(@Nullable Integer mode) {
        this.mode = mode != null ? mode : 0;
        return this;
    }

    @NonNull
    public final ResultFragmentBuilder setLandscape(@Nullable Boolean landscape) {
        isLandscape = landscape != null ? landscape : false;
        return this;
    }
}
