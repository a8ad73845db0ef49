/*
 * Bottom-anchored confirmation dialog with two text buttons. It cannot be cancelled by back press
 * or outside touch. Each button click dismisses the dialog and then forwards the clicked view to
 * that button's listener, if one is set. Views are found through a per-fragment cache that is
 * cleared when the view is destroyed.
 */
package app.ui.dialog;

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

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoutDialogFragment extends DialogFragment {
    /**
     * Shared factory built when the class loads; create returns a new fragment without arguments
     * each time.
     */
    public static final Factory FACTORY;

    /**
     * Set through setLogoutListener or setConfirmListener; when null, a logout click only
     * dismisses.
     */
    public View.OnClickListener logoutListener;

    public Map<Integer, View> viewCache;

    /**
     * Set through setThinkAgainListener or setCancelListener; when null, the click only dismisses.
     */
    public View.OnClickListener thinkAgainListener;

    /**
     * Dismisses before notifying, and allows state loss so dismissing does not throw if the host's
     * state was already saved.
     */
    public static final void onLogoutClick(LogoutDialogFragment logoutDialogFragment, View view) {
        logoutDialogFragment.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = logoutDialogFragment.logoutListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public static final void onThinkAgainClick(LogoutDialogFragment logoutDialogFragment, View view) {
        logoutDialogFragment.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = logoutDialogFragment.thinkAgainListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public LogoutDialogFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    public final int getLayoutId() {
        return R.layout.f0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before content is
            // set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialogWithWindow = getDialog();
        // Without a dialog window nothing is inflated, and the fragment has no view.
        if (dialogWithWindow == null || (window = dialogWithWindow.getWindow()) == null) {
            return null;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.u;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM, giving a
        // full-width sheet at the bottom; the transparent ColorDrawable leaves only the layout's
        // own background.
        lp.width = -1;
        lp.height = -2;
        lp.gravity = 80;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
        Dialog dialogCancel = getDialog();
        // Back press and outside touches are ignored, so only the two buttons close the dialog.
        if (dialogCancel != null) {
            dialogCancel.setCancelable(false);
        }
        Dialog dialogTouch = getDialog();
        if (dialogTouch != null) {
            dialogTouch.setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findCachedView needs the fragment view set by onCreateView; a missing id just leaves
        // that button unwired.
        TextView thinkAgainView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvThinkAgain);
        if (thinkAgainView != null) {
            thinkAgainView.setOnClickListener((v) -> {
                onThinkAgainClick(this, v);
            });
        }
        TextView logoutView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvLogout);
        if (logoutView != null) {
            logoutView.setOnClickListener((v) -> {
                onLogoutClick(this, v);
            });
        }
    }

    public final void setThinkAgainListener(View.OnClickListener listener) {
        this.thinkAgainListener = listener;
    }

    public final void setLogoutListener(View.OnClickListener listener) {
        this.logoutListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Checks the cache, then the fragment's root view, and caches only views it finds; returns
     * null when there is no root yet or the id is absent.
     */
    public View findCachedView(int viewId) {
        View found;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(viewId);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (found = view2.findViewById(viewId)) != null) {
                view = found;
                map.put(viewId, view);
            } else {
                return null;
            }
        }
        return view;
    }

    public void clearViewCache() {
        // Called from onDestroyView so that a recreated view is looked up afresh instead of
        // returning views from the old layout.
        this.viewCache.clear();
    }

    static {
        StringKeys.decode("LQVeOhgVK1o2AhQETRcCFR5WOCkIC1U6CicYWDIABARN");
        FACTORY = new Factory((DefaultConstructorMarker) null);
    }

    public static final class Factory {
        public Factory() {
        }

        public final LogoutDialogFragment create() {
            return new LogoutDialogFragment();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A separate instance made when the class loads, not one of the fragments made through
     * FACTORY.
     */
    public static final LogoutDialogFragment Companion = new LogoutDialogFragment();

    /** "Think again" (cancel) clicks. */
    public void setCancelListener(View.OnClickListener listener) {
        // Writes the same field as setThinkAgainListener; whichever setter runs last wins.
        this.thinkAgainListener = listener;
    }

    /** "Log out" (confirm) clicks. */
    public void setConfirmListener(View.OnClickListener listener) {
        // Same field as setLogoutListener, with the same last-write-wins rule.
        this.logoutListener = listener;
    }

    public int newInstance() {
        return 0;
    }
}
