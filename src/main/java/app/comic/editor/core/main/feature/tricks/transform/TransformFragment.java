package app.comic.editor.core.main.feature.tricks.transform;

import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bar.FragmentInsetHelper;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.comic.editor.core.base.EventReporter;
import app.ads.callbacks.BackPressHandler;
import app.comic.editor.core.main.Callback2;
import app.comic.editor.core.main.LanguageCode;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.ViewIds;
import app.preview.model.PreviewItem;
import app.ui.base.LazyFragment;

public final class TransformFragment extends LazyFragment implements BackPressHandler, Callback2 {

    @Nullable
    public TransformListener listener;
    @Nullable
    public ScaleAnimation animation;
    @Nullable
    public PreviewItem previewItem;
    @NonNull
    public String description = "";
    public boolean backPressed;
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setLayoutId(LayoutIds.fragment_tricks_face_value);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInsetHelper.applyStatusBar(this, findViewCached(ViewIds.statusBar));
        Bundle arguments = getArguments();
        String string;
        if ((arguments == null || (string = arguments.getString(StringKeys.decode(""))) == null)) {
            string = "";
        }
        description = string;
        PreviewItem item = new PreviewItem();
        item.description(description);
        previewItem = item;
        setupClicks();
        // 4094 is the default-argument mask: every optional argument after the first keeps its default
        AnalyticsEvents.logEvent$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        startBlink((TextView) findViewCached(ViewIds.tvTransformation));
    }

    public final void setupClicks() {
        ((TextView) findViewCached(ViewIds.tvTransformation)).setOnClickListener(v -> onEditClick(this, v));
        ((ImageView) findViewCached(ViewIds.iv_preview_back)).setOnClickListener(v -> onBackClick(this, v));
    }

    public static final void onEditClick(TransformFragment fragment, View it) {
        PreviewItem item = fragment.previewItem;
        if (item != null) {
            item.trackEdit(null);
        }
        EventReporter.report(LanguageCode.INSTANCE.resolveString(fragment.description));
        TransformListener flatBufferHelper = fragment.listener;
        if (flatBufferHelper != null) {
            flatBufferHelper.onConfirm();
        }
    }

    public static final void onBackClick(TransformFragment fragment, View it) {
        fragment.backPressed = true;
        PreviewItem item = fragment.previewItem;
        if (item != null) {
            item.trackBack(null);
        }
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final void startBlink(View view) {
        if (view != null) {
            ScaleAnimation scale = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
            scale.setDuration(600);
            scale.setRepeatMode(2);
            scale.setRepeatCount(-1);
            view.startAnimation(scale);
            animation = scale;
        }
    }

    public final void setListener(@Nullable TransformListener helper) {
        listener = helper;
    }

    @Override
    public void onInvisible() {
        ScaleAnimation scaleAnimation = animation;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        animation = null;
    }

    @Override
    public boolean onBackPressed() {
        if (!backPressed) {
            PreviewItem item = previewItem;
            if (item != null) {
                item.trackSystemBack(null);
            }
        }
        return false;
    }

    @Override
    public void onVisible() {
        PreviewItem item = previewItem;
        if (item != null) {
            item.trackShow(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> cache = viewCache;
        Integer key = Integer.valueOf(id);
        View cachedView = cache.get(key);
        if (cachedView == null) {
            View view = getView();
            View targetView = view != null ? view.findViewById(id) : null;
            cachedView = targetView;
            if (targetView != null) {
                cache.put(key, targetView);
            }
        }
        return cachedView;
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
