package app.ads.loading.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import snow.AdLoadingView;

import app.ads.loading.core.StringUtils2;
import app.ads.loading.core.ads.ApiClient;
import app.ads.loading.core.ads.Layouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通用加载页面。
 *
 * 通过 [show] 展示页面，通过 [dismiss] 关闭页面。
 */
public final class LoadingDialogFragment extends DialogFragment {

    /** 通用加载视图。 */
    public AdLoadingView loadingView;

    /** 加载文案。 */
    public String loadingText = "";

    @Override
    public void dismiss() {
        // 使用 allowStateLoss 方式关闭
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringUtils2.get(""));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = -1;
                layoutParams.height = -1;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
                Dialog dialog3 = getDialog();
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
                Dialog dialog4 = getDialog();
                if (dialog4 != null) {
                    dialog4.setCanceledOnTouchOutside(false);
                }
                return inflater.inflate(Layouts.ad_loading_dialog_layout, container, false);
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringUtils2.get(""));
        super.onViewCreated(view, savedInstanceState);
        // 绑定通用加载视图并同步文案
        loadingView = (AdLoadingView) view.findViewById(ApiClient.ad_loading_view);
        AdLoadingView adLoadingView = loadingView;
        if (adLoadingView != null) {
            adLoadingView.setLoading(true);
        }
        boolean hasText = loadingText.length() > 0;
        if (hasText) {
            AdLoadingView adLoadingView2 = loadingView;
            if (adLoadingView2 != null) {
                adLoadingView2.setLoadingText(loadingText);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, StringUtils2.get(""));
        try {
            super.show(manager, tag);
        } catch (Exception unused) {

        }
    }

    /**
     * 更新文案内容。
     */
    public final void setLoadingText(String text) {
        loadingText = text == null ? "" : text;
        AdLoadingView adLoadingView = loadingView;
        if (adLoadingView != null) {
            adLoadingView.setLoadingText(text);
        }
    }

    /**
     * 设置确定进度。
     */
    public final void setLoadingProgress(int progress) {
        AdLoadingView adLoadingView = loadingView;
        if (adLoadingView != null) {
            adLoadingView.setLoadingProgress(progress);
        }
    }

    /**
     * 回调设置，当前为空实现。
     */
    public final void setCallback(Function0<Unit> callback) {

    }
}
