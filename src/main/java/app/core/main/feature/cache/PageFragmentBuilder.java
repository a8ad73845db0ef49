package app.core.main.feature.cache;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.border.select.ResultPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds the result page that PageActivity shows after a picture was picked or taken. */
public final class PageFragmentBuilder {

    private final Bundle args = new Bundle();
    private Function1<? super Boolean, Unit> onPendingReload;

    public PageFragmentBuilder setLaunchType(int v) { args.putInt("launch_type", v); return this; }
    public PageFragmentBuilder setSubtitle(String v) { args.putString("subtitle", v); return this; }
    public PageFragmentBuilder setIndex(int v) { args.putInt("index", v); return this; }
    public PageFragmentBuilder setPageMode(int v) { args.putInt("page_mode", v); return this; }
    public PageFragmentBuilder setFromType(String v) { args.putString("from_type", v); return this; }
    public PageFragmentBuilder setMediaPath(String v) { args.putString(ResultPreviewFragment.ARG_MEDIA_PATH, v); return this; }
    public PageFragmentBuilder setFromExternal(boolean v) { args.putBoolean("from_external", v); return this; }
    public PageFragmentBuilder setPageAction(String v) { args.putString("page_action", v); return this; }
    public PageFragmentBuilder setLocked(boolean v) { args.putBoolean("locked", v); return this; }
    public PageFragmentBuilder setResultPending(boolean v) { args.putBoolean("result_pending", v); return this; }
    public PageFragmentBuilder setGiftFlow(boolean v) { args.putBoolean("gift_flow", v); return this; }
    public PageFragmentBuilder setFallbackText(String v) { args.putString("fallback", v); return this; }
    public PageFragmentBuilder setFlagShareOnly(boolean v) { args.putBoolean("share_only", v); return this; }
    public PageFragmentBuilder setReferrer(String v) { args.putString("referrer", v); return this; }
    public PageFragmentBuilder setSourceId(String v) { args.putString("source_id", v); return this; }
    public PageFragmentBuilder setHideHeader(boolean v) { args.putBoolean("hide_header", v); return this; }
    public PageFragmentBuilder setCameraPath(String v) { args.putString("camera_path", v); return this; }
    public PageFragmentBuilder setCompact(boolean v) { args.putBoolean("compact", v); return this; }
    public PageFragmentBuilder setExtraLabel(String v) { args.putString("extra_label", v); return this; }

    public PageFragmentBuilder setOnPendingReload(Function1<? super Boolean, Unit> listener) {
        onPendingReload = listener;
        return this;
    }

    public Function1<? super Boolean, Unit> getOnPendingReload() {
        return onPendingReload;
    }

    public Fragment build() {
        ResultPreviewFragment fragment = new ResultPreviewFragment();
        fragment.setArguments(new Bundle(args));
        return fragment;
    }
}
