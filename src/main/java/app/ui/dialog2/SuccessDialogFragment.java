package app.ui.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.util.StringKeys;

public class SuccessDialogFragment extends DialogFragment implements SuccessDialog.Listener2 {
    static {
        StringKeys.get("");
    }

    public interface Callback2 {
        void onComplete();
    }

    public Callback2 callback;
    public SuccessDialog dialog;
    public String title;

    public static SuccessDialogFragment newInstance(String title, boolean cancelable) {
        SuccessDialogFragment fragment = new SuccessDialogFragment();
        fragment.setCancelable(true);

        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.get(""), title);
        bundle.putBoolean(StringKeys.get(""), cancelable);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
        }
        dismissInternal();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(StringKeys.get(""));
            updateTitle();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (callback == null)
                callback = (Callback2) activity;
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        title = arguments.getString(StringKeys.get(""));
        boolean cancelable = arguments.getBoolean(StringKeys.get(""));
        if (dialog == null)
            dialog = new SuccessDialog(getContext(), this, title, cancelable);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringKeys.get(""), title);
        super.onSaveInstanceState(outState);
    }


    public final void updateTitle() {
        if (dialog == null)
            return;
        if (title != null) {
            dialog.setTitle(title);
        }
    }

    @Override
    public void onCancel() {
        dismissInternal();
    }

    public final void dismissInternal() {
        try {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commitAllowingStateLoss();
            if (callback != null) {
                callback.onComplete();
            }
        } catch (Exception e) {
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (dialog != null) {
            dialog.setTitle(title);
            dialog.start(null);
        }
    }

    public void showProgress() {
        if (dialog != null) {
            dialog.showProgress();
        }
    }

    public void startCountdown() {
    }
}
