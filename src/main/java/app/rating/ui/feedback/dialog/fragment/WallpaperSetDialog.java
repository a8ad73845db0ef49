package app.rating.ui.feedback.dialog.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WallpaperSetDialog extends DialogFragment {
    public Function0<Unit> wallpaperCallback;
    public Function0<Unit> bothCallback;
    public Function0<Unit> lockScreenCallback;

    public WallpaperSetDialog() {
    }

    public static final void onLockScreenClicked(WallpaperSetDialog wallpaperSetDialog, View view) {
        wallpaperSetDialog.dismissAllowingStateLoss();
        Function0<Unit> function0 = wallpaperSetDialog.lockScreenCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final void onWallpaperClicked(WallpaperSetDialog wallpaperSetDialog, View view) {
        wallpaperSetDialog.dismissAllowingStateLoss();
        Function0<Unit> function0 = wallpaperSetDialog.wallpaperCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final void onBothClicked(WallpaperSetDialog wallpaperSetDialog, View view) {
        wallpaperSetDialog.dismissAllowingStateLoss();
        Function0<Unit> function0 = wallpaperSetDialog.bothCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 80;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fv, container, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findView(R.id.tv_set_lock_screen)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view2) {
                onLockScreenClicked(WallpaperSetDialog.this, view2);
            }
        });
        ((TextView) findView(R.id.tv_set_as_wallpaper)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view2) {
                onWallpaperClicked(WallpaperSetDialog.this, view2);
            }
        });
        ((TextView) findView(R.id.tv_set_both)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view2) {
                onBothClicked(WallpaperSetDialog.this, view2);
            }
        });
    }

    public void show(FragmentManager fm, String tag) {
        if (!isAdded()) {
            FragmentTransaction beginTransaction = fm.beginTransaction();
            beginTransaction.add(this, tag);
            beginTransaction.commitAllowingStateLoss();
            AnalyticsEvents.sendEvent(StringKeys.key(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        }
    }

    public final void setWallpaperCallback(Function0<Unit> function0) {
        this.wallpaperCallback = function0;
    }

    public final void setLockScreenCallback(Function0<Unit> function0) {
        this.lockScreenCallback = function0;
    }

    public final void setBothCallback(Function0<Unit> function0) {
        this.bothCallback = function0;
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
