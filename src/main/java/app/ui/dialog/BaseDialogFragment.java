package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;
import app.sdk.device.AppFacade;

public abstract class BaseDialogFragment extends DialogFragment {
    public Listener listener;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public interface Listener {
        void onConfirm();

        void onCancel();
    }


    public BaseDialogFragment() {
        super();
    }

    public abstract int getLayoutId();

    public float getHorizontalPadding(){
        return 30;
    }

    public void clearViews() {
        viewCache.clear();
    }

    public void clearViewCache() {
        clearViews();
    }

    /** Whether the user may dismiss the dialog now. */
    public boolean canDismiss() {
        return true;
    }

    /** Whether the dialog skips its start work (it has no item to show). */
    public boolean isIdAllowedCheck() {
        return getArguments() == null;
    }

    public DialogCloseListener callback;

    public void setCallback(DialogCloseListener callback) {
        this.callback = callback;
    }

    public Listener2 dialogListener;

    public void setDialogListener(Listener2 listener) {
        this.dialogListener = listener;
    }

    public boolean isBackCancelable() {
        return true;
    }

    public static final boolean onKeyEvent(BaseDialogFragment fragment, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && fragment.listener != null) {
                Listener listener = fragment.listener;
                listener.onCancel();
            }
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && fragment.isBackCancelable()) {
                fragment.dismissAllowingStateLoss();
            }
        }
        return true;
    }

    @Override
    public void dismiss() {
        if (this.isHostGone()) {
            return;
        }

        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (this.isHostGone()) {
            return;
        }

        super.dismissAllowingStateLoss();
    }

    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        final Dialog dialog2 = this.getDialog();
        Window window;

        if (dialog2 != null) {
            window = dialog2.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            window.getDecorView().setPadding(DisplayUtils.dpToPx(CameraApp.Companion.getAppContext(), getHorizontalPadding()), 0, DisplayUtils.dpToPx(CameraApp.Companion.getAppContext(), getHorizontalPadding()), 0);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.u;
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(attributes);
            final Dialog dialog3 = this.getDialog();
            if (dialog3 != null) {
                dialog3.setCancelable(false);
            }
            final Dialog dialog4 = this.getDialog();
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(false);
            }
            final Dialog dialog5 = this.getDialog();
            if (dialog5 != null) {
                dialog5.setOnKeyListener(((DialogInterface.OnKeyListener) (DialogInterface.OnKeyListener) (DialogInterface dialogInterface, int i, KeyEvent keyEvent) -> onKeyEvent( this, dialogInterface, i, keyEvent)));
            }
            final Dialog dialog6 = this.getDialog();
            if (dialog6 != null) {
                dialog6.setOnDismissListener((DialogInterface.OnDismissListener) null);
            }
            final Dialog dialog7 = this.getDialog();
            if (dialog7 != null) {
                dialog7.setOnCancelListener((DialogInterface.OnCancelListener) null);
            }
            return inflater.inflate(this.getLayoutId(), container, false);
        }
        return null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.listener = null;
        this.clearViews();
    }


    public void show(FragmentManager manager, String tag) {
        try {
            Field resetFlagField = null;
            Field setFlagField = null;

            // Flags of the superclass are set through reflection before the dialog is added
            Class<?> superClass = this.getClass().getSuperclass();
            if (superClass != null) {
                resetFlagField = superClass.getDeclaredField(StringKeys.decode(""));
            }

            superClass = this.getClass().getSuperclass();
            if (superClass != null) {
                setFlagField = superClass.getDeclaredField(StringKeys.decode(""));
            }

            if (resetFlagField != null) {
                resetFlagField.setAccessible(true);
            }

            if (setFlagField != null) {
                setFlagField.setAccessible(true);
            }

            if (resetFlagField != null) {
                resetFlagField.setBoolean(this, false);
            }

            if (setFlagField != null) {
                setFlagField.setBoolean(this, true);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();

        if (transaction != null) {
            transaction.add(this, tag);
        }

        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    public final boolean isHostGone() {
        if (this.getActivity() != null) {
            Activity activity = this.getActivity();
            if (!(activity != null && activity.isDestroyed())) {
                activity = this.getActivity();
                if (!(activity != null && activity.isFinishing())) {
                    return false;
                }
            }
        }

        return true;
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final View inflateView(int layoutId) {
        return LayoutInflater.from(AppFacade.getAppContext()).inflate(layoutId, null);
    }
}
