package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.cache.image.DisplayUtil;

public final class UnlockDialogFragment extends BaseDialogFragment {

    static {
        StringKeys.init("");
    }

    public CancelListener cancelListener;

    public View.OnClickListener unlockClickListener;

    public Map<Integer, View> viewCache;

    public UnlockDialogFragment() {
        this.viewCache = new LinkedHashMap();
    }

    public static final boolean handleKeyDown(UnlockDialogFragment unlockDialogFragment, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            CancelListener cancelListener = unlockDialogFragment.cancelListener;
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            unlockDialogFragment.dismissAllowingStateLoss();
        }
        return true;
    }

    public static final void onCloseClick(UnlockDialogFragment unlockDialogFragment, View view) {
        unlockDialogFragment.dismissAllowingStateLoss();
        CancelListener cancelListener = unlockDialogFragment.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public static final void onUnlockClick(UnlockDialogFragment unlockDialogFragment, View view) {
        View.OnClickListener onClickListener = unlockDialogFragment.unlockClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        unlockDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            View decorView = window.getDecorView();
            int dpToPx = DisplayUtil.dpToPx(CameraApp.Companion.getAppContext(), 30.0f);
            decorView.setPadding(dpToPx, 0, DisplayUtil.dpToPx(CameraApp.Companion.getAppContext(), 30.0f), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.u;
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = 17;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(attributes);
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCancelable(false);
            }
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(true);
            }
            Dialog dialog5 = getDialog();
            if (dialog5 != null) {
                dialog5.setOnKeyListener((dialogInterface, i, keyEvent) -> UnlockDialogFragment.handleKeyDown(this, dialogInterface, i, keyEvent));
            }
            return layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.llUnlock)).setOnClickListener(view2 -> UnlockDialogFragment.onUnlockClick(this, view2));
        ((ImageView) findCachedView(com.filter.camera.lite.R.id.ivClose)).setOnClickListener(view3 -> UnlockDialogFragment.onCloseClick(this, view3));
    }

    public final void setUnlockClickListener(View.OnClickListener onClickListener) {
        this.unlockClickListener = onClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override // BaseDialogFragment
    public int getLayoutId() {
        return R.layout.ft;
    }

    @Override // BaseDialogFragment
    public void clearViews() {
        this.viewCache.clear();
    }

    public View findCachedView(int i) {
        View view = this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            View findViewById = view2 == null ? null : view2.findViewById(i);
            if (findViewById == null) {
                return null;
            }
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }

    public interface CancelListener {
        void onCancel();
    }
}
