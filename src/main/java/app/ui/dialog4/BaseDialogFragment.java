/*
 * Gives dialog subclasses a shared store of listeners, text resources, a message string and a
 * back-key callback, filled through setters that return the dialog so calls can be chained.
 * Subclasses read these values when they build their views and handle clicks; onClick here does
 * nothing unless overridden. show skips a dialog that is already added or a manager that is
 * destroyed, then adds the fragment through showInternal. setupKeyListener has no effect if
 * getDialog returns null when it is called.
 */
package app.ui.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base dialog that holds texts, click listeners and a back-key callback for its subclasses.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Read through isDismissAfterClick; in this code only enableDismissAfterClick sets it, and
     * only to true.
     */
    public boolean dismissAfterClick;
    public Callback2 callback;
    public View.OnClickListener secondaryListener;
    public View.OnClickListener watchVideoListener;
    public View.OnClickListener vipListener;
    /**
     * Zero, the default, is read by the bottom unlock dialog as no resource set.
     */
    public int titleRes;
    public int messageRes;
    public String message;


    public BaseDialogFragment() {
    }

    @Override
    public void onClick(@NonNull View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public BaseDialogFragment setIndex(int index) {
        return this;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public BaseDialogFragment setVipListener(View.OnClickListener vipListener) {
        this.vipListener = vipListener;
        return this;
    }

    public final View.OnClickListener getVipListener() {
        return vipListener;
    }

    public BaseDialogFragment setWatchVideoListener(View.OnClickListener watchVideoListener) {
        this.watchVideoListener = watchVideoListener;
        return this;
    }

    public BaseDialogFragment setCancelableFluent(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public final String getMessage() {
        return message;
    }

    public final View.OnClickListener getSecondaryListener() {
        return secondaryListener;
    }

    public BaseDialogFragment setSecondaryListener(View.OnClickListener secondaryListener) {
        this.secondaryListener = secondaryListener;
        return this;
    }

    public final boolean isDismissAfterClick() {
        return dismissAfterClick;
    }

    public BaseDialogFragment enableDismissAfterClick() {
        this.dismissAfterClick = true;
        return this;
    }

    public BaseDialogFragment setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public final View.OnClickListener getWatchVideoListener() {
        return watchVideoListener;
    }

    public final int getMessageRes() {
        return messageRes;
    }

    public void clearViews() {
        views.clear();
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the host has saved its state,
     * where a plain commit would throw; the add may then be lost if that state is restored.
     */
    public void showInternal(@NonNull FragmentManager fm, @Nullable String tag) {
        final FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void setupKeyListener(@NonNull Context context) {
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (callback != null)
                        callback.onBackPressed();
                    dismiss();
                    return true;
                }
                return false;

            });
    }

    /**
     * Emptied by clearViews when the view is destroyed.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    @Override
    public void show(@NonNull FragmentManager fm, @Nullable String tag) {
        // Returning here keeps repeated show calls from adding the same fragment twice.
        if (isAdded()) {
            return;
        }
        if (fm.isDestroyed()) {
            return;
        }
        // A null tag is replaced by the empty string before the add.
        if (tag == null) {
            tag = "";
        }
        showInternal(fm, tag);
    }

    /**
     * Lets the owner react to the back key before the dialog dismisses itself.
     */
    public interface Callback2 {
        void onBackPressed();
    }
}
