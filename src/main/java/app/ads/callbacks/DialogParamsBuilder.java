package app.ads.callbacks;

import androidx.core.os.BundleKt;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogParamsBuilder {
    public boolean cancelable;
    public boolean dismissOnTouch;
    public boolean fullscreen;
    public boolean hasLabel;
    public boolean showIcon;
    public String title = "";
    public String message = "";
    public String negativeText;
    public String cancelText = StringKeys.decode("");
    public String confirmText = "";
    public String label = "";
    public int style = 1;
    public String tag;

    public final DialogParamsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final DialogParamsBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public final DialogParamsBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public final DialogParamsBuilder setLabel(boolean hasLabel, String str) {
        this.label = str;
        this.hasLabel = hasLabel;
        return this;
    }

    public final DialogParamsBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public final DialogParamsBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public final DialogParamsBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public final DialogParamsBuilder setEngine(FaceEngine faceEngine) {
        MagicConfig.INSTANCE.setEngine(faceEngine);
        return this;
    }

    public final DialogParamsBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public final DialogParamsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final BlurFragment build() {
        boolean isEnabled = FeatureFlags.isEnabled();
        String str = this.tag;
        // the flag is only kept for one of three known tags
        if (str == null || (!Intrinsics.areEqual(str, StringKeys.decode("")) && !Intrinsics.areEqual(this.tag, StringKeys.decode("")) && !Intrinsics.areEqual(this.tag, StringKeys.decode(""))))
            isEnabled = false;
        this.tag = Redactor.redact(this.tag);
        GlFilter filter = new GlFilter();
        filter.setArguments(BundleKt.bundleOf(
                TuplesKt.to(StringKeys.decode(""), this.title),
                TuplesKt.to(StringKeys.decode(""), this.negativeText),
                TuplesKt.to(StringKeys.decode(""), this.tag),
                TuplesKt.to(StringKeys.decode(""), this.showIcon),
                TuplesKt.to(StringKeys.decode(""), this.fullscreen),
                TuplesKt.to(StringKeys.decode(""), this.hasLabel),
                TuplesKt.to(StringKeys.decode(""), this.label),
                TuplesKt.to(StringKeys.decode(""), this.dismissOnTouch),
                TuplesKt.to(StringKeys.decode(""), this.cancelable),
                TuplesKt.to(StringKeys.decode(""), this.style),
                TuplesKt.to(StringKeys.decode(""), this.confirmText),
                TuplesKt.to(StringKeys.decode(""), isEnabled),
                TuplesKt.to(StringKeys.decode(""), this.message),
                TuplesKt.to(StringKeys.decode(""), this.cancelText)));
        return filter;
    }

    public final DialogParamsBuilder setDismissOnTouch(boolean z) {
        this.dismissOnTouch = z;
        return this;
    }

    public final DialogParamsBuilder setDisplay(AdDisplay adDisplay) {
        MagicConfig.INSTANCE.setDisplay(adDisplay);
        return this;
    }

    public final DialogParamsBuilder setCallback(AdDialogFragment listener) {
        MagicConfig.INSTANCE.setListener(listener);
        return this;
    }

    public final DialogParamsBuilder setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public final DialogParamsBuilder setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }
}
