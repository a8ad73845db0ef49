package app.ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.sdk.device.AppFacade;

import runtime.Unit;
import runtime.jvm.functions.ClickCallback;
import runtime.jvm.functions.Function0;

public final class PrivacyDialogFragment extends DialogFragment {
    public Function0<Unit> onCancelCallback;
    public Function0<Unit> onContinueCallback;
    public ClickCallback<? super Context, ? super TextView, Unit> descBinder;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(1024);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.getDecorView().setPadding(0, 0, 0, 0);
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.gravity = 17;
                window.setDimAmount(0.0f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(LayoutIds.game_play_change_face_privacy_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewCached(ViewIds.privacy_layout);
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.VISIBLE);
        }
        ClickCallback<? super Context, ? super TextView, Unit> clickCallback = this.descBinder;
        if (clickCallback != null) {
            clickCallback.invoke(AppFacade.getContext(), (TextView) findViewCached(ViewIds.tv_desc));
        }
        TextView continueView = (TextView) findViewCached(ViewIds.tv_continue);
        if (continueView != null) {
            continueView.setOnClickListener(clicked -> onContinueClicked(this, clicked));
        }
        TextView cancelView = (TextView) findViewCached(ViewIds.tv_cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(clicked -> onCancelClicked(this, clicked));
        }
        FrameLayout closeView = (FrameLayout) findViewCached(ViewIds.fl_close);
        if (closeView != null) {
            closeView.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            AnalyticsEvents.sendEvent(StringKeys.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showIn(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), StringKeys.decrypt(""));
    }

    public final void setOnCancelCallback(Function0<Unit> function0) {
        this.onCancelCallback = function0;
    }

    public final void clearAndDismiss() {
        this.onCancelCallback = null;
        this.onContinueCallback = null;
        this.descBinder = null;
        dismissAllowingStateLoss();
    }

    public final void setOnContinueCallback(Function0<Unit> function0) {
        this.onContinueCallback = function0;
    }

    public final void setDescBinder(ClickCallback<? super Context, ? super TextView, Unit> clickCallback) {
        this.descBinder = clickCallback;
    }

    public static final void onCloseClicked(PrivacyDialogFragment privacyDialogFragment, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decrypt(""), StringKeys.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
        Function0<Unit> function0 = privacyDialogFragment.onCancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
        privacyDialogFragment.clearAndDismiss();
    }

    public static final void onCancelClicked(PrivacyDialogFragment privacyDialogFragment, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decrypt(""), StringKeys.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
        Function0<Unit> function0 = privacyDialogFragment.onCancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
        privacyDialogFragment.clearAndDismiss();
    }

    public static final void onContinueClicked(PrivacyDialogFragment privacyDialogFragment, View view) {
        AnalyticsEvents.sendEvent(StringKeys.decrypt(""), StringKeys.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
        Function0<Unit> function0 = privacyDialogFragment.onContinueCallback;
        if (function0 != null) {
            function0.invoke();
        }
        privacyDialogFragment.clearAndDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findViewCached(int id) {
        View cached = viewCache.get(id);
        if (cached == null && getView() != null) {
            View rootView = getView();
            View view = rootView != null ? rootView.findViewById(id) : cached;
            if (view != null) {
                viewCache.put(id, view);
                return view;
            }
        }
        return cached;
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
