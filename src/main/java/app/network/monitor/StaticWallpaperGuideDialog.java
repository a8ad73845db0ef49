package app.network.monitor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.ResIds;

public final class StaticWallpaperGuideDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setDimAmount(0f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(LayoutIds.dialog_static_wallpaper_guide, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonSharedPrefs.putBoolean(StringKeys.decode(""), getContext(), StringKeys.decode(""), true);
        ConstraintLayout clRoot = (ConstraintLayout) findCachedView(ResIds.cl_root_view);
        clRoot.setOnClickListener(v -> StaticWallpaperGuideDialog.this.dismissSafely());
    }

    public final void showIn(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), StringKeys.decode(""));
    }

    public final void dismissSafely() {
        dismissAllowingStateLoss();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            view = root == null ? null : root.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }

        return view;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception ignore) {
        }
    }
}
