package app.rating.ui.feedback.dialog.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.ads.loading.AdPlacementIds;
import ads.cache.loader.BannerAdLoader;
import app.analytics.events.AnalyticsEvents;
import app.ui.base.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WatchVideoDialog extends DialogFragment {
    public Function0<Unit> watchVideoCallback;
    public Function0<Unit> subscribeCallback;
    public BannerAdLoader adLoader;

    public WatchVideoDialog() {
    }

    public static final void onCloseClicked(WatchVideoDialog watchVideoDialog, View view) {
        watchVideoDialog.dismissAllowingStateLoss();
    }

    public static final void onWatchVideoClicked(WatchVideoDialog watchVideoDialog, View view) {
        watchVideoDialog.dismissAllowingStateLoss();
        Function0<Unit> function0 = watchVideoDialog.watchVideoCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final boolean onDialogKey(WatchVideoDialog watchVideoDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            // Back key pressed
            watchVideoDialog.dismissAllowingStateLoss();
        }
        return true;
    }

    public static final void onSubscribeClicked(WatchVideoDialog watchVideoDialog, View view) {
        watchVideoDialog.dismissAllowingStateLoss();
        Function0<Unit> function0 = watchVideoDialog.subscribeCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                Context context = window.getContext();
                int padding = (int) DimenUtils.dpToPx(context, (float) 30);
                window.getDecorView().setPadding(padding, 0, padding, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return onDialogKey(WatchVideoDialog.this, dialogInterface, i, keyEvent);
                }
            });
        }
        return inflater.inflate(R.layout.fs, container, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((FrameLayout) findView(com.filter.camera.lite.R.id.shot_ad_view)).setVisibility(View.VISIBLE);
        ((LinearLayout) findView(com.filter.camera.lite.R.id.ll_subscribe)).setVisibility(View.GONE);
        Context context = view.getContext();
        int topMargin = (int) DimenUtils.dpToPx(context, (float) 20);
        ViewGroup.LayoutParams params = ((RelativeLayout) findView(com.filter.camera.lite.R.id.ll_watch_video)).getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams = params instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) params : null;
        if (layoutParams != null) {
            layoutParams.topMargin = topMargin;
        }
        BannerAdLoader adLoader2 = this.adLoader;
        if (adLoader2 == null) {
            Context context2 = view.getContext();
            adLoader2 = new BannerAdLoader(context2, 63, AdPlacementIds.getId(63), BannerAdLoader.Companion.type, (FrameLayout) findView(com.filter.camera.lite.R.id.shot_ad_view));
        }
        adLoader2.start();
        AnalyticsEvents.sendEvent(StringKeys.key(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534, null);
        ((LinearLayout) findView(com.filter.camera.lite.R.id.ll_subscribe)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view3) {
                onSubscribeClicked(WatchVideoDialog.this, view3);
            }
        });
        ((RelativeLayout) findView(com.filter.camera.lite.R.id.ll_watch_video)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view3) {
                onWatchVideoClicked(WatchVideoDialog.this, view3);
            }
        });
        ((ImageView) findView(com.filter.camera.lite.R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view3) {
                onCloseClicked(WatchVideoDialog.this, view3);
            }
        });
    }

    public final void setWatchVideoCallback(Function0<Unit> function0) {
        this.watchVideoCallback = function0;
    }

    public final void setSubscribeCallback(Function0<Unit> function0) {
        this.subscribeCallback = function0;
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findView(int id) {
        View cachedView = this.viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            cachedView = view != null ? view.findViewById(id) : null;
            if (cachedView != null) {
                this.viewCache.put(id, cachedView);
            }
        }
        return cachedView;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
